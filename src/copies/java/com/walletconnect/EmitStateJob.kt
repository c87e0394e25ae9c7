/*
 * Forwards an engine state to the handler's event sink, suspending until the emit call returns.
 */
package com.walletconnect

suspend fun AbstractKeyInputHandler.emitState(state: EngineStateFlow) {
    eventSink.emit(state)
}
