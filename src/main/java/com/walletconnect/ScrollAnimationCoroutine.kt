/*
 * Suspend callable that ignores its scope and animates the animator to the fixed target value.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

internal class ScrollAnimationCoroutine(
    private val animator: FloatAnimator,

    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animator.animateTo(targetValue)
    }
}
