/*
 * Loads the client's conversations and publishes them to the view model while driving its loading
 * flag. An empty result clears the list. A result whose first conversation belongs to a client
 * other than the current one only ends loading. Otherwise the conversations are split by consent
 * state. A refresh loads extra data on the IO dispatcher for allowed conversations before
 * publishing, and for the rest after.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.Conversation

suspend fun CoroutineScope.ConversationSyncCoroutine(viewModel: ChatClientManager, isRefresh: Boolean, client: Client) {
    try {
        viewModel.loadingState.value = isRefresh
        val items = client.conversations.list()
        val conversation = items.firstOrNull()
        // When the list is empty or the first conversation has no client address, the list is
        // cleared, checkAddress runs with its result unused, and loading ends.
        val address = conversation?.client?.address ?: return run {
            viewModel.conversationsState.value = emptyList()
            viewModel.checkAddress(client.address)
            viewModel.loadingState.value = false
        }
        // Results for a client other than the current one in clientFlow are discarded; only
        // loading ends.
        if (address != viewModel.clientFlow.value?.address) {
            viewModel.loadingState.value = false
            return
        }
        val allowedItems = ArrayList<Conversation>()
        val notAllowedItems = ArrayList<Conversation>()
        items.forEach {
            if (it.consentState() == ConsentState.ALLOWED) {
                allowedItems.add(it)
            } else {
                notAllowedItems.add(it)
            }
        }
        // Without refresh, loadingState was set to isRefresh (false) above, so it already reads
        // false and needs no reset here.
        if (!isRefresh) {
            viewModel.conversationsState.value = items
            return
        }
        val consentList = viewModel.consentFlow.firstOrNull() ?: emptyList()
        val nickName = viewModel.checkAddress(client.address)
        // Allowed conversations are processed before the list is published and loading ends.
        // Not-allowed ones are processed afterwards, so the UI shows the list without waiting for
        // them.
        withContext(Dispatchers.IO) {
            com.walletconnect.LoadLastMessages(viewModel, allowedItems, consentList, nickName)(this)
        }
        viewModel.conversationsState.value = items
        viewModel.loadingState.value = false
        withContext(Dispatchers.IO) {
            com.walletconnect.LoadChatMessagesSuspend(viewModel, notAllowedItems, consentList, nickName)(this)
        }
    } catch (error: Throwable) {
        viewModel.conversationsState.value = emptyList()
        viewModel.loadingState.value = false
    }
}
