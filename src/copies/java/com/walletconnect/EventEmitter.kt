/*
 * Emits a sign event into the engine's event flow, suspending if emit suspends.
 */
package com.walletconnect

internal suspend fun SignEngine.emitEvent(signEvent: SignEvent) {
    this.eventFlow.emit(signEvent);
}
