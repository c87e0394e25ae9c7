/*
 * Refreshes the dialog list's last messages. It reads the first emission of the owner's hidden
 * topics, drops conversations whose topic is hidden, and loads the last message of each remaining
 * conversation concurrently in the given scope. It then stores the non-null results in the dialog
 * repository in a single call.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull
import org.dalvetec.android.library.Conversation

class LoadChatMessagesSuspend(
    val owner: ChatClientManager,
    val conversations: List<Conversation>,
    val selectedWalletTopics: List<ChatMessage>,
    val loadArchived: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty flow or a null emission counts as no hidden topics.
        val hidden = (owner.hiddenTopics.firstOrNull() ?: emptySet()).toSet()
        val visible = conversations.filterNot { it.topic in hidden }
        // load the last message of every visible conversation in parallel
        val deferredMessages = visible.map { conv ->
            scope.async(
                block = LastMessageLoader(
                    owner,
                    conv,
                    selectedWalletTopics,
                    loadArchived,
                    null
                )
            )
        }
        // awaitAll keeps the order of the deferreds and fails if any loader fails, in which case
        // setLastMessages is not reached; loaders returning null are dropped.
        val messages = deferredMessages.awaitAll().filterNotNull()

        owner.dialogRepository.setLastMessages(messages)
    }
}
