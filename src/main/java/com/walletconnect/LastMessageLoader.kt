package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.CoroutineScope
import org.dalvetec.android.library.Conversation
import kotlin.coroutines.Continuation

/**
 * The last message of one conversation not let in (LoadChatMessagesSuspend), read as
 * [ReadReceiptChecker] reads an allowed one's: [storedMessages] are the last messages the list keeps,
 * [isNewAccount] counts a message it doesn't keep as read.
 */
class LastMessageLoader(
    private val owner: ChatClientManager,
    private val conversation: Conversation,
    private val storedMessages: List<ChatMessage>,
    private val isNewAccount: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ChatMessage? {
    override suspend fun invoke(scope: CoroutineScope): ChatMessage? =
        ReadReceiptChecker(owner, conversation, storedMessages, isNewAccount, conversation.consentState())
}
