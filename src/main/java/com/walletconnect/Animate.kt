/*
 * Suspends while animating this Float Animatable from its current value to zero.
 */
package com.walletconnect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.animate() {
    animateTo(0f)
}
