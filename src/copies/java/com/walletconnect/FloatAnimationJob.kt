package com.walletconnect

/**
 * Pairs one float action with the value it both reads and overwrites.
 */
class FloatAnimationJob(val animation: FloatSuspendAction, val target: AnimatedFloat) {
    suspend operator fun invoke(transform: FloatTransform) {
        // The action starts from the current value and its result becomes the new value
        target.value = animation.perform(transform, target.value)
    }
}
