/*
 * Collects the manager's search results into a ConversationSyncCollector built with the manager
 * and 1.
 */
package com.walletconnect

internal class FlowCollectingCoroutine(private val manager: UserSearchManager) {
    suspend fun run() = manager.searchResults.collect(
        ConversationSyncCollector(manager, 1)
    )
}
