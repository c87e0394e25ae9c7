package com.walletconnect

/*
 * Animates [valueState] towards the progress of [source]: with a spring when [duration] is -1,
 * otherwise with a tween lasting [duration] milliseconds.
 */
suspend fun FloatTransform.animateToProgress(
    source: Channel2,
    valueState: Animation3,
    duration: Int
) {
    val floatTransform = this
    // Starting from the current value means the first frame scrolls only the real change.
    var previousValue = (valueState.getValue() as Number).toFloat()
    AnimationUtils.animateTo(
        valueState,
        source.progress(),
        if (duration == -1) {
            AnimationUtils.spring<Float>()
        } else {
            AnimationUtils.tween<Float>(duration)
        }
    ) {
        // Scrolls only the per-frame delta. A move from 0.2 to 0.5 therefore scrolls 0.3 in total.
        floatTransform.scrollBy(value - previousValue)
        previousValue = value
    }
}
