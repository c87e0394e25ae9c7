/*
 * Takes the last entry of conversation.messages(1) and maps it to a chat message for the holder's
 * user address. It then stores that message as the chat dialog's last message.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessageMapper

import kotlinx.coroutines.CoroutineScope

import org.dalvetec.android.library.Conversation

class LastMessageSaver(
    val conversation: Conversation,
    val holder: ChatSyncHandler,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val message = conversation.messages(1).lastOrNull()
        val lastMessage = message?.let {
            ChatMessageMapper.toChatMessage(it, holder.userAddress, false)
        }
        // Returning null means nothing was stored, and returning Unit means the dialog repository
        // was updated.
        if (lastMessage == null) {
            return null
        }
        val chatDialogRepository = holder.chatDialogRepository
        chatDialogRepository.setLastMessage(lastMessage)
        return Unit
    }
}
