/*
 * Delegates to syncer.sync with the stored request and a fixed 1.
 */
package com.walletconnect

class ConversationSyncJob(
    private val syncer: ConversationSyncer,
    private val request: SyncRequest,
) {
    suspend operator fun invoke() = syncer.sync(request, 1)
}
