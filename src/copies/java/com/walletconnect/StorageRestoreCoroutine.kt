/*
 * Waits for amplitude to finish initializing. Then it restores stored session and event counters
 * and replays the queued events.
 */
package com.walletconnect

import com.amplitude.core.Storage

suspend fun SessionState.storageRestoreCoroutine() {
    amplitude.initialized.await()

    if (sessionId == null) {
        // The previous session id is read only when no session is active; a missing or non-numeric
        // value becomes -1.
        previousSessionId.set(
            amplitude
                .storage
                .read(Storage.Constants.PREVIOUS_SESSION_ID)?.toLongOrNull() ?: -1,
        )
    }

    // Missing or unparsable values fall back to 0 for the id and -1 for the time.
    lastEventId = amplitude.storage.read(Storage.Constants.LAST_EVENT_ID)?.toLongOrNull() ?: 0L
    lastEventTime = amplitude.storage.read(Storage.Constants.LAST_EVENT_TIME)?.toLongOrNull() ?: -1L
    for (event in eventQueue) {
        handleEvent(event)
    }
}
