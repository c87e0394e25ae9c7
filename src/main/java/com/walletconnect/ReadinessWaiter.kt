/*
 * Suspends until isReallyReady returns true, checking it before each wait so a ready caller
 * returns at once.
 */
package com.walletconnect

import kotlinx.coroutines.channels.Channel

class ReadinessWaiter(
    val isReallyReady: () -> Boolean
) {
    /**
     * Conflated, so at most one pending signal is kept and sends never suspend.
     */
    val signals = Channel<Unit>(Channel.CONFLATED)

    suspend fun awaitReady() {
        while (!isReallyReady()) {
            signals.receive()
        }
    }
}
