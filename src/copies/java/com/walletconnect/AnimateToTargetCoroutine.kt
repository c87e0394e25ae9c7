/*
 * Settles a drag state: it picks a target from the current offset, then animates to it, or back to
 * the old value.
 */
package com.walletconnect

class AnimateToTargetCoroutine(private val animatable: AnimatableState2, private val target: Float) {
    suspend fun animate() {
        val state = animatable.dragState
        val oldValue = state.currentValue
        val offset = state.requireOffset()
        val newTarget = state.computeTarget(offset, target, oldValue)
        if (state.confirmValueChange(newTarget)) {
            ComposeSetter.animateTo(state, newTarget, target)
        } else {
            // A rejected change animates back to the value held before.
            ComposeSetter.animateTo(state, oldValue, target)
        }
    }
}
