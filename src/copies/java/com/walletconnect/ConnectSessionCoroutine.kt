/*
 * Builds a serial collect block over `scope`, `connector` and `repository`, an indexed callback
 * over `events`, and a collector bound to `e`, then runs them together inside `coroutineScope`.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConnectSessionCoroutine(
    val scope: CoroutineScope,
    val connector: ConnectorState,
    val repository: ResponseSink,
    val events: HashValue,
) {

    suspend fun run(e: ProducerScope2) {
        val serialJob = SessionCollectBlock(scope, connector, repository, null)
        val eventHandler = IndexedCallback(events, 1)
        val intercepted = FlowModes.DEFAULT
        val manager = ScopeCollector(e)
        // `coroutineScope` suspends `run` until the combined block and all of its children finish.
        coroutineScope(CombinedCollectBlock(e, serialJob, eventHandler, manager, null))
    }

}
