/*
 * Suspending callable that passes the producer scope and its stored handler to collectFrom.
 */
package com.walletconnect

class FlowCollectSuspendLambda(private val source: FlowCollectorHandler) {
    suspend operator fun invoke(scope: FlowProducerScope) {
        collectFrom(scope, source)
    }
}
