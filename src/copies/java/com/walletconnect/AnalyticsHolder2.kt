/*
 * Hands out one lazily created value, cast to Logger2, on every getTracker call.
 */
package com.walletconnect

class AnalyticsHolder2 {

    val trackerLazy = lazy(IndexedAction.ACTION_0)

    fun getTracker(
        amplitude: sm
    ): Logger2 {
        return this.trackerLazy.value as Logger2
    }
}
