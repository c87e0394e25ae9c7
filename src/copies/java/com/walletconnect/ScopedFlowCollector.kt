/*
 * Runs a pending-transaction check on the given node, using a holder built from that node's
 * config.
 */
package com.walletconnect

class ScopedFlowCollector(
    private val source: FlowSource,
    private val handler: FlowCollectorHandler
) {
    suspend operator fun invoke(scope: InputScope) {
        // Throws ClassCastException if the scope is not an InputScopeNode.
        val node = scope as InputScopeNode
        val updated = ColorHolder(NodeAccess.requireNode(node).config)
        val pendingCheck = PendingTransactionCheck(source, updated, handler, null)
        CoroutineBuilders.runIn(node, pendingCheck)
    }
}
