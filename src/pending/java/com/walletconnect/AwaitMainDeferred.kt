/*
 * Runs ConversationSyncJob for the request on the main dispatcher, without redispatching when
 * already on main, and returns its result.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun CoroutineScope.AwaitMainDeferred(conversationRepository: ConversationRepository, syncRequest: SyncRequest): Marker? {
    return async(Dispatchers.Main.immediate) {
        com.walletconnect.ConversationSyncJob(syncRequest)
    }.await()
}
