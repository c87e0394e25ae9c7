/*
 * Emits the confirm-delete-chat action to a flow collector. Before that, it starts a chat deletion
 * when the view model's state has a deletion address, a deletion topic and a current client.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DialogsCollector(private val model:DialogsViewModel) {
    suspend operator fun invoke(flowValue: FlowCollector<Any>) {
        if(
            model.state.value.deletionChatAddress != null &&
            model.state.value.deletionChatTopic != null &&
            model.state.value.currentClient != null
        ) {
            val chatManager = model.chatManager
            val selfAddress = model.state.value.currentClient?.address ?: ""
            val topic = model.state.value.deletionChatTopic ?: ""
            // Launched on the chat manager's scope, so the emit below runs without waiting for
            // deleteChat to finish or fail.
            chatManager.scope.launch {
                chatManager.deleteChat(selfAddress, topic)
            }
        }

        flowValue.emit(ConfirmDeleteChatAction.INSTANCE)
    }
}
