/*
 * Sends one chat message, creating a conversation with the peer if none is available yet. The
 * message is recorded as sending, then as success or error, through the view model's repository.
 * Only then is onSuccess or onFailure called. Any pending reply is attached to the message and
 * then cleared.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.ContentTypeText
import org.dalvetec.android.library.codecs.Reply
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import java.util.Calendar
import java.util.UUID

class SendChatMessage(
    private val viewModel: ChatSession,
    private val peerAddress: String,
    private val content: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) {
    suspend operator fun invoke() {
        // Suspends until the flow emits its first value; it yields null if the flow completes
        // without emitting.
        var dialog = viewModel.conversationListFlow.firstOrNull()
        if (dialog == null) {
            // A conversation is created only when a client is present, and its topic is then
            // subscribed for notifications.
            dialog = viewModel.chatClientManager.client.value?.conversations?.newConversation(peerAddress)
            if (dialog != null) {
                val topics = setOf(dialog.topic)
                viewModel.notificationsManager.subscribeTopics(topics)
            }
        }

        dialog?.topic?.let { topic ->
            viewModel.chatClientManager.setActiveTopic(topic)
        }

        // With no conversation, the method returns without calling onSuccess or onFailure.
        val currentDialog = dialog ?: return

        // The reply is read before selectedConversation is cleared below, so that the message
        // still carries it.
        val reply = viewModel.selectedConversation.value
        val message = ChatMessage(
            id = UUID.randomUUID().toString(),
            topic = currentDialog.topic,
            text = content,
            timestamp = Calendar.getInstance().time.time,
            author = viewModel.userAddress,
            status = ChatMessage.Status.SEND,
            isRead = true,
            reply = reply
        )
        // The pending reply is consumed by this message
        viewModel.selectedConversation.update { null }

        suspend fun onError() {
            viewModel.chatDialogRepository.errorMessage(message)
            onFailure()
        }

        try {
            viewModel.chatDialogRepository.sendingMessage(message)
            // Without a reply id the content goes as plain text; otherwise it is wrapped in a
            // Reply and sent with the reply content type.
            val replyId = message.reply?.originalMessageID
            val sentMessageId =
                if (replyId == null) {
                    currentDialog.send(text = content)
                } else {
                    currentDialog.send(
                        content = Reply(
                            reference = replyId,
                            content = content,
                            contentType = ContentTypeText
                        ),
                        options = SendOptions(contentType = ContentTypeReply)
                    )
                }
            // The pending list gets a copy that carries the id returned by send and the SUCCESS
            // status. The repository still receives the message with its local UUID.
            viewModel.pendingMessages.update { it.toMutableList().apply { this.add(element = message.copy(id = sentMessageId, status = ChatMessage.Status.SUCCESS)) } }
            viewModel.chatDialogRepository.successMessage(message)
            onSuccess()
        } catch (e: Exception) {
            onError()
        }
    }
}
