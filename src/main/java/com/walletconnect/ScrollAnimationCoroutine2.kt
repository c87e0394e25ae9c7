/*
 * Suspends while a ScrollableState animates by one of two distances: forwardDistance when reverse
 * is true and backwardDistance otherwise. scrollState must be a ScrollableState or the cast
 * throws.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun scrollAnimationCoroutine2(
    reverse: Boolean,
    scrollState: Any,
    forwardDistance: Float,
    backwardDistance: Float
) {
    if (reverse) {
        (scrollState as ScrollableState).animateScrollBy(forwardDistance)
    } else {
        (scrollState as ScrollableState).animateScrollBy(backwardDistance)
    }
}
