/*
 * Bundles optional image request settings that use Coil's scale, precision and cache policy types
 * along with separate coroutine dispatchers. Every one of the fifteen fields is nullable. Equality
 * and hashing are value-based over all fifteen fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package com.walletconnect

import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Precision
import coil.size.Scale
import kotlinx.coroutines.CoroutineDispatcher

class RequestOptions(
    val context: RequestLifecycle?,
    val transition: ResultProvider2?,
    val scale: Scale?,
    val interceptorDispatcher: CoroutineDispatcher?,
    val fetchDispatcher: CoroutineDispatcher?,
    val decoderDispatcher: CoroutineDispatcher?,
    val transformationDispatcher: CoroutineDispatcher?,
    val placeholder: RequestPlaceholder?,
    val precision: Precision?,
    val bitmapConfig: Bitmap.Config?,
    val allowHardware: Boolean?,
    val allowRgb565: Boolean?,
    val memoryCachePolicy: CachePolicy?,
    val diskCachePolicy: CachePolicy?,
    val networkCachePolicy: CachePolicy?,
) {

    override fun equals(other: Any?): Boolean {
        // The identity check returns early and skips the fifteen field comparisons.
        if (this === other) return true
        if (other is RequestOptions) {
            // The three cache policies are compared in a different order than they are declared.
            // This has no effect, because every comparison must hold.
            return context == other.context &&
                    transition == other.transition &&
                    scale == other.scale &&
                    interceptorDispatcher == other.interceptorDispatcher &&
                    fetchDispatcher == other.fetchDispatcher &&
                    decoderDispatcher == other.decoderDispatcher &&
                    transformationDispatcher == other.transformationDispatcher &&
                    placeholder == other.placeholder &&
                    precision == other.precision &&
                    bitmapConfig == other.bitmapConfig &&
                    allowHardware == other.allowHardware &&
                    allowRgb565 == other.allowRgb565 &&
                    diskCachePolicy == other.diskCachePolicy &&
                    networkCachePolicy == other.networkCachePolicy &&
                    memoryCachePolicy == other.memoryCachePolicy
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0.
        // Example: if only scale is set, with hash s, the result is s * 31^12, wrapped to Int.
        var result = context?.hashCode() ?: 0
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (interceptorDispatcher?.hashCode() ?: 0)
        result = 31 * result + (fetchDispatcher?.hashCode() ?: 0)
        result = 31 * result + (decoderDispatcher?.hashCode() ?: 0)
        result = 31 * result + (transformationDispatcher?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (precision?.hashCode() ?: 0)
        result = 31 * result + (bitmapConfig?.hashCode() ?: 0)
        result = 31 * result + (allowHardware?.hashCode() ?: 0)
        result = 31 * result + (allowRgb565?.hashCode() ?: 0)
        result = 31 * result + (memoryCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (diskCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (networkCachePolicy?.hashCode() ?: 0)
        return result
    }

}
