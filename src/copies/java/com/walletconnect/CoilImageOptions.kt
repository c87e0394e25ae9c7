/*
 * Fixed default settings for image requests: four coroutine dispatchers, the image transition,
 * precision, bitmap format flags, three optional drawables and three cache policies. The class
 * takes no constructor arguments, so every value comes from the initializers below. equals and
 * hashCode use the same fifteen properties, so equal instances always have equal hashes.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.size.Precision
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Default options for image requests.
 */
class CoilImageOptions {
    /**
     * Main.immediate runs work at once when the caller is already on the main thread, instead of
     * dispatching it.
     */
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val fetchDispatcher: CoroutineDispatcher = Dispatchers.IO

    val decodeDispatcher: CoroutineDispatcher = Dispatchers.IO

    val cacheOptions: ImageTransition = ImageTransition.NONE

    val precision: Precision = Precision.AUTOMATIC

    val bitmapConfig: Bitmap.Config = CacheConstants.defaultConfig

    val allowHardware: Boolean = true

    val allowRgb565: Boolean = false

    /**
     * Null means no placeholder, error or fallback drawable is set.
     */
    val placeholder: Drawable? = null

    val error: Drawable? = null

    val fallback: Drawable? = null

    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED

    /**
     * Initializers run top to bottom, so this reads the ENABLED value set just above.
     * networkCachePolicy below then copies this value in turn.
     */
    val diskCachePolicy: CachePolicy = memoryCachePolicy

    val networkCachePolicy: CachePolicy = diskCachePolicy

    /**
     * Identity returns true at once, and any other type, including null, is unequal. Otherwise all
     * fifteen properties must match, and drawables are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoilImageOptions) return false
        return (mainDispatcher == other.mainDispatcher &&
                ioDispatcher == other.ioDispatcher &&
                fetchDispatcher == other.fetchDispatcher &&
                decodeDispatcher == other.decodeDispatcher &&
                cacheOptions == other.cacheOptions &&
                precision == other.precision &&
                bitmapConfig == other.bitmapConfig &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                placeholder == other.placeholder &&
                error == other.error &&
                fallback == other.fallback &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy)
    }

    /**
     * Combines the same properties, in the same order as equals, by multiplying by 31 and adding
     * each hash. Each null drawable adds 0, so three null drawables just multiply the running
     * result by 31 three times.
     */
    override fun hashCode(): Int {
        var result = mainDispatcher.hashCode()
        result = 31 * result + ioDispatcher.hashCode()
        result = 31 * result + fetchDispatcher.hashCode()
        result = 31 * result + decodeDispatcher.hashCode()
        result = 31 * result + cacheOptions.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
