/*
 * Collects the source flow into a new list through a ListCollector built with the target and the
 * value 2.
 */
package com.walletconnect

class FlowToListCollector(
    val dataSource: FlowSource,
    val collector: CollectTarget
) {

    suspend fun collect() {
        ArrayList<Any?>().apply {
            (dataSource as FlowSourceImpl).flow.collect(ListCollector(this, collector, 2))
        }
    }
}
