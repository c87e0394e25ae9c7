/*
 * Each emitUnit call emits the single FlowSignal value into the wrapped collector.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

class UnitFlowEmitter(private val collector: FlowCollector<FlowSignal>) {

    suspend fun emitUnit() {
        collector.emit(FlowSignal)
    }
}
