/*
 * Takes the pending ActionAdd out of sessionState and emits it to sender, wrapped as ActionWrapper
 * when clearMainAfterAugment is set and as ActionClear otherwise. The state is then set to null.
 * An empty state does nothing.
 */
package com.walletconnect

class ClearStateContinuation(
    val sessionState: MutableValue,
    val clearMainAfterAugment: Boolean,
    val sender: ResponseSink?
) {
    suspend fun clearState() {
        val value = sessionState.getValue() as ActionAdd?
        if (value != null) {
            val destination: StoreAction = if (clearMainAfterAugment) ActionWrapper(value) else ActionClear(value)
            val responseSink = sender
            if (responseSink != null) {
                responseSink.emit(destination)
            }
            // Runs even when sender is null, so the action is dropped rather than kept.
            sessionState.setValue(null)
        }
    }
}
