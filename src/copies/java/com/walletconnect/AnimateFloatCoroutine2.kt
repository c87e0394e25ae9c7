/*
 * Runs a frame-by-frame animation on an AnimationHost when the value's magnitude exceeds one and
 * returns the last value onFrame produced; other values come back unchanged.
 */
package com.walletconnect

import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun AnimationHost.animateFloat(initialValue: Float, callback: FloatTransform): Float {
    // Values from -1f to 1f inclusive, such as 0.5f or -1f, skip the animation.
    return if (abs(initialValue) > 1f) {
        var current = initialValue
        var lastValue = 0f

        val animationState = animation(0f, initialValue)
        try {
            animate(animationState, animationSpec, false) { frame ->
                current = onFrame(frame, callback, lastValue)
                // The next onFrame call receives this frame's value as lastValue, so the first
                // frame receives 0f.
                lastValue = frame.value
            }
        } catch (ex: CancellationException) {
            // A cancelled animation reports the state it stopped at
            current = animationState.value
        }

        current
    } else {
        initialValue
    }
}
