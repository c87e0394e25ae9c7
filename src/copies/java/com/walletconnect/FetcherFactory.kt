package com.walletconnect

import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.sync.Semaphore

/**
 * A factory that returns a [DecodeRequest].
 *
 * @param maxConcurrentTasks The number of permits of the semaphore shared by the created requests.
 * @param exifOrientationPolicy How to handle EXIF orientation metadata in images.
 */
class FetcherFactory(
    maxConcurrentTasks: Int,
    val exifOrientationPolicy: ExifOrientationPolicy,
) : MeasurePolicyFactory {

    /**
     * One semaphore per factory, and every request it creates shares it, so they all draw on the
     * same maxConcurrentTasks permits.
     */
    val semaphore = Semaphore(maxConcurrentTasks)

    override fun measure(context: LayoutContext, constraints: Constraints): MeasureResult {
        return DecodeRequest(context.source, constraints, semaphore, exifOrientationPolicy)
    }

    /**
     * Equality ignores the semaphore and the policy: any two instances are equal, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is FetcherFactory
    }

    override fun hashCode(): Int {
        return FetcherFactory::class.hashCode()
    }
}
