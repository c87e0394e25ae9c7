/*
 * Suspending callback that, through runInScope, calls onValue each time the handler receives a
 * value, discarding the value itself.
 */
package com.walletconnect

class FlowCollectingLambda(
    private val flowHolder: ComposeViewState,
    private val onValue: () -> Unit
) {
    suspend operator fun invoke(scope: ProducerScope2<Any?>) {
        val handler: (Any?) -> Unit = { onValue() }
        runInScope(scope) { handler(it) }
    }
}
