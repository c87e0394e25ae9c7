/*
 * Flow block that starts saving a chat attachment and then emits a single null. invoke launches
 * AttachmentSaveCoroutine in ActiveDownloadRegistry's scope with the message and the messages
 * manager's context, then emits without waiting for the save to finish.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatDownloadFileCollector(val viewModel: ChatViewModel, val file: ChatIntent.DownloadFile) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(value: FlowCollector<Any?>) {
        val m = file.message
        val jobScope = viewModel.messagesManager.context
        // launch returns at once, so the emit below does not wait for the download.
        ActiveDownloadRegistry.scope.launch(block = AttachmentSaveCoroutine(m, jobScope, null))
        value.emit(null)
    }
}
