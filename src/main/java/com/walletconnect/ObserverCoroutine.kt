/*
 * Calls run on the given task; the scope passed in is unused.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

class ObserverCoroutine(private val observer: SuspendingTask) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        observer.run()
    }
}
