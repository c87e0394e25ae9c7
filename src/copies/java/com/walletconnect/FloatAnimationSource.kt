/*
 * Adapts an AnimatableState to FloatSuspendAction by passing each process call to
 * performWithUpdates, with a CallbackLambda of id 14 bound to this instance.
 */
package com.walletconnect

class AnimationFrameClock(
    val animatable: AnimatableState,
    val animationConfig: AnimationConfig
) : FloatSuspendAction {
    override suspend fun process(transform: FloatTransform, initialValue: Float): Float {
        return animatable.performWithUpdates(transform, initialValue, CallbackLambda(14, this))
    }
}
