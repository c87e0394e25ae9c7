/*
 * Feeds the change in a transition's numeric value, frame by frame, into offsetState; every kind
 * runs the same update.
 */
package com.walletconnect

class AnimationUpdateLambda(val offsetState: FloatTransform, val previousValue: AnimatedFloat, val kind: Int) : Function1<TimedTransition<*, *>, Unit> {
    override fun invoke(scope: TimedTransition<*, *>): Unit = when (kind) {
         0 -> onAnimationUpdate(scope)
         else -> onAnimationUpdate(scope)
         }

    fun onAnimationUpdate(scope: TimedTransition<*, *>) {
        // The delta is applied before the value is stored, so going from 10 to 14 applies 4.
        offsetState.apply((scope.value as Number).toFloat() - previousValue.value)
        previousValue.value = (scope.value as Number).toFloat()
    }
}
