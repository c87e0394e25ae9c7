/*
 * Builds a coroutine block that marks the holder released, then unlocks its mutex.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

fun forceUnlocking(mutex: MutexHolder): suspend CoroutineScope.() -> Unit = {
    mutex.released = true
    mutex.mutex.unlock()
}
