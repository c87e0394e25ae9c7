/*
 * Suspends until flow has been animated to 0 with an AnimationUtils tween.
 */
package com.walletconnect

class EmitZeroCoroutine(val flow: AnimatedValue) {
    suspend fun emit() {
        val coroutine = 0
        val delay = AnimationUtils.tween(50, 0, null, 6)
        flow.animateTo(coroutine, delay)
    }
}
