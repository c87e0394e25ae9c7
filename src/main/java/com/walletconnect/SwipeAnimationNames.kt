package com.walletconnect

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * A swipeable card's position (the settings wallets list's cards swipe between anchors 0 and 1):
 * [b] animates it to the anchor [target] with [spec], as the card's SwipeableState.animateTo does.
 */
fun interface xqb {
    suspend fun b(target: Int, spec: AnimationSpec<Float>)
}

/** Compose's animation specs, as the first commit names them. */
object wmd {
    /** tween(durationMillis, delayMillis, easing); [mask] bit 2 leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    @JvmStatic
    fun <T> u(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
