package com.walletconnect

import androidx.compose.foundation.gestures.ScrollableState

suspend fun scrollAnimationCoroutine2(
    reverse: Boolean,
    scrollState: ComposeShape,
    forwardDistance: Float,
    backwardDistance: Float
) {
    // scrollState must be a ScrollableState; reverse scrolls by forwardDistance.
    if (reverse) {
        ListFillerG.animateScrollBy(scrollState as ScrollableState, forwardDistance)
    } else {
        ListFillerG.animateScrollBy(scrollState as ScrollableState, backwardDistance)
    }
}
