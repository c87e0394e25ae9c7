/*
 * Suspends while the processor's animatable tweens to zero over 150 ms with the standard easing
 * curve.
 */
package com.walletconnect

suspend fun Processor.runFloatAnimation() {
    val processor = this
    processor.animatable.animateTo(
        targetValue = 0.0F, animationSpec = tweenSpec(
            durationMillis = 150,
            easing = EasingCurves.STANDARD
        )
    )
}
