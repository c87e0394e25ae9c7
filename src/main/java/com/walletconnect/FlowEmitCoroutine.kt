package com.walletconnect

/**
 * Emits an empty list to [ChatSession.messageEvents].
 */
suspend fun ChatSession.emitEmptyMessages() {
    // A new empty list is built on every call.
    messageEvents.emit(ArrayList())
}
