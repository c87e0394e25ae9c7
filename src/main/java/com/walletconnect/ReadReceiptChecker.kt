/*
 * Holding a permit of the manager's semaphore, this builds a ChatMessage from a conversation's
 * latest message and works out its read flag. If that message is a read receipt, the message
 * before it is used instead. An empty conversation returns null.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.ChatMessageMapper
import kotlinx.coroutines.sync.withPermit
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.Conversation
import org.dalvetec.android.library.DecodedMessage
import org.dalvetec.android.library.codecs.ReadReceipt

suspend fun ReadReceiptChecker(chatClientManager: ChatClientManager, conv: Conversation, messages: List<ChatMessage>, isSent: Boolean, state: ConsentState):ChatMessage? {
    return chatClientManager.semaphore.withPermit {
        val lastMsg =
            conv.messages(limit = 1).firstOrNull() ?: return null
        val lastContent = lastMsg.content<Any?>()
        val content: DecodedMessage = if (lastContent is ReadReceipt) {
            // When the conversation holds only the receipt, lastOrNull returns that same receipt.
            conv.messages(limit = 2).lastOrNull() ?: lastMsg
        } else lastMsg

        // The matching list entry is found by topic. If there is no match, isRead comes out null.
        val currentMessage = messages.firstOrNull { it.topic == content.topic }
        val isReadAt = currentMessage?.isRead
        // The final flag is isRead = !realRead. With no known entry it equals isSent. Otherwise it
        // is true only when the entry was read and the consent state is UNKNOWN.
        val realRead = if (isReadAt == null)
            !isSent
        else
            !isReadAt || state != ConsentState.UNKNOWN

        ChatMessageMapper.toChatMessage(
            decodedMessage = content,
            context = chatClientManager.context,
            isRead = !realRead
        )
    }
}
