/*
 * Reads events from the loader's store as a FileEventStore. A missing file is logged and load
 * returns Unit, but returns null when that exception has no message.
 */
package com.walletconnect

import java.io.FileNotFoundException

class LoadEventsCoroutine(private val eventStorage: EventStorageLoader) {
    suspend fun load(): Unit? {
        try {
            (eventStorage.store() as FileEventStore).readEvents()
        } catch (e: FileNotFoundException) {
            val message = e.message ?: return null
            eventStorage.context.logger.log("Event storage file not found: $message")
        }
        return Unit
    }
}
