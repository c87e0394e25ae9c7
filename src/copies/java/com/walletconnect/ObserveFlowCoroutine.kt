/*
 * Collects a snapshot flow of the lazy layout state, passing each value to collector.
 */
package com.walletconnect

class ObserveFlowCoroutine(
    private val state: LazyLayoutState,
    private val collector: (Any?) -> Unit,
) {
    suspend fun observe() {
        BooleanSink.toFlow(StateSnapshotFlow(state, 1)).collect(CollectorAdapter(0, collector))
    }
}
