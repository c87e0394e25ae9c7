/*
 * Sends an emoji reaction to the first conversation emitted by the view model's list flow. On
 * success it appends a matching local message to pendingMessages and calls successHandler. A
 * failed send calls failureHandler, while any error before the send is swallowed and neither
 * handler runs.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.Reaction
import org.dalvetec.android.library.codecs.ReactionAction
import org.dalvetec.android.library.codecs.ReactionSchema
import org.dalvetec.android.library.codecs.contentTypeReaction
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.updateAndGet

class SendReactionCoroutine(
    private val emoji: String,
    private val action: ReactionAction,
    private val reference: String,
    private val viewModel: ChatSession,
    private val successHandler: () -> Unit,
    private val failureHandler: () -> Unit,
) {
    suspend fun send() {
        val reaction = Reaction(emoji, action, reference, ReactionSchema.Unicode)
        try {
            // firstOrNull takes only the flow's first value; a null conversation returns without
            // calling either handler.
            val conversation = viewModel.conversationListFlow.firstOrNull() ?: return
            val newMessageId = conversation.topic
            // This time and reactionTimeStamp are read separately, so they can differ by a few
            // milliseconds.
            val time = Calendar.getInstance().time.time
            // The random id is only provisional; the stored copy takes the id returned by send.
            val messageId = UUID.randomUUID().toString()
            val repliedTo: ChatMessage.ReplyMessage? = viewModel.selectedConversation.value
            val reactions = ChatMessage.Reaction(
                messageId = reference,
                fromUser = viewModel.userAddress,
                reactionTimeStamp = System.currentTimeMillis(),
                emoji = emoji,
                action = action
            )
            val content = ChatMessage(
                id = messageId,
                topic = newMessageId,
                text = "",
                timestamp = time,
                author = viewModel.userAddress,
                status = ChatMessage.Status.SEND,
                isRead = true,
                reply = repliedTo,
                reaction = reactions,
                isReactionMessage = false,
            )
            // The reply is cleared before sending, so a failed send still drops the reply
            // selection.
            viewModel.selectedConversation.updateAndGet { null }
            try {
                val sentId =
                    conversation.send(reaction, SendOptions(contentType = contentTypeReaction))
                // The message is added only after a successful send, marked SUCCESS and stored
                // under the returned id; in a new list, so that the messages' flow sees it (no
                // repository change follows a reaction).
                viewModel.pendingMessages.updateAndGet {
                    it.toMutableList().apply {
                        add(content.copy(id = sentId, status = ChatMessage.Status.SUCCESS))
                    }
                }
                successHandler()
            } catch (e: Throwable) {
                failureHandler()
            }
        } catch (e: Throwable) {
            // Catches errors from building the message or reading the flows, and returns without
            // calling either handler.
            return
        }
    }
}
