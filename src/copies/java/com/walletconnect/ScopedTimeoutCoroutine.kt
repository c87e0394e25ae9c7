/*
 * Runs scrollTimeout with delay 100 inside coroutineScope, awaiting any children it launches.
 */
package com.walletconnect

import kotlinx.coroutines.coroutineScope

suspend fun ScrollableLayoutState.runScopedTimeoutCoroutine() {
    coroutineScope {
        scrollTimeout(this@runScopedTimeoutCoroutine, delay = 100)
    }
}
