/*
 * Waits the analyzer's creationTimeMillis, then closes the resource; cancellation during the delay
 * skips closing.
 */
package com.walletconnect

import kotlinx.coroutines.delay

class DelayedCloseCoroutine(
    private val owner: BarcodeAnalyzer,
    private val closeable: ClosableResource,
) {
    suspend fun close() {
        delay(owner.creationTimeMillis)
        closeable.close()
    }
}
