/*
 * Applies the two initial-load changes to ChatState: a fresh message list, or the account and peer
 * details of the conversation.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import kotlinx.collections.immutable.toImmutableList
import java.util.UUID

object InitialChatReducer {

    fun reduce(change: PartialChatStateChange.Initial, viewState: ChatState): ChatState =
        when (change) {
            is PartialChatStateChange.Initial.Messages -> {
                // Keeps the selection on current data by finding the selected id in the new list.
                // For example, a selection on id 7 takes the updated message 7 and keeps the rest
                // of the edit model.
                val selectedMessage = viewState.selectMessage?.let { editModel ->
                    val changedMessage = change.messages.find { it.id == editModel.message.id }
                    if (changedMessage != null) {
                        editModel.copy(message = changedMessage)
                    } else {
                        // If the selected message is gone from the new list, the selection is
                        // dropped instead of pointing at a stale message.
                        null
                    }
                }
                // tempKey gets a new random UUID on every load, so it changes even when the
                // list is identical.
                viewState.copy(
                    messagesLocal = change.messages.toImmutableList(),
                    tempKey = UUID.randomUUID().toString(),
                    selectMessage = selectedMessage,
                )
            }

            is PartialChatStateChange.Initial.Account -> {
                // Every account and peer field takes the change's value in one copy, while
                // messages and the selection stay as they are.
                viewState.copy(
                    account = change.account,
                    topic = change.topic,
                    peerName = change.peerName,
                    peerENS = change.peerENS,

                    peerAddress = change.peerAddress,
                    selfAddress = change.selfAddress,

                    peerNickName = change.peerNickName,
                    selfNickName = change.selfNickName,

                    isPeerBlocked = change.isPeerBlocked,
                    currentWalletId = change.currentWalletId,
                    peerAvatar = change.peerAvatar
                )
            }
        }
}
