package com.walletconnect

import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands both values on to ew5.v; the coroutine scope itself is not used.
class FlowCollectionLambda(
    private val scope: y09,
    private val handler: FlowCollectorHandler,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until ew5.v returns; its result is discarded.
        ew5.v(scope, handler)
    }
}
