package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.xi8
import java.util.UUID

/**
 * Applies the initial messages and account data to the chat state.
 */
object InitialChatReducer {

    fun reduce(change: xi8, viewState: ChatState): ChatState =
        when (change) {
            is PartialChatStateChange.Initial.Messages -> {
                // Keeps the edit selection only if its message is still in the new list, and
                // rebinds it to the new instance. Otherwise the selection is dropped.
                val selectedMessage = viewState.selectedMessage?.let { editModel ->
                    val changedMessage = change.messages.find { it.id == editModel.selectedMessage.id }
                    if (changedMessage != null) {
                        editModel.copy(selectedMessage = changedMessage)
                    } else {
                        null
                    }
                }
                // isSuccessInit gets a new random UUID on every load, so it changes even when the
                // list is identical.
                viewState.copy(
                    messageList = change.messages.toList(),
                    isSuccessInit = UUID.randomUUID().toString(),
                    selectedMessage = selectedMessage,
                )
            }

            is PartialChatStateChange.Initial.Account -> {
                // isMute and isChatDisabled both come from the same peerBlockedOrFlag() result.
                viewState.copy(
                    account = change.account,
                    topic = change.topic,
                    peerName = change.peerName,
                    peerENS = change.peerENS,
                    isMute = change.peerBlockedOrFlag(),
                    isChatDisabled = change.peerBlockedOrFlag(),

                    peerAddress = change.peerAddress,
                    selfAddress = change.selfAddress,

                    peerNickName = change.peerNickName,
                    selfNickName = change.selfNickName,

                    isPeerBlocked = change.isPeerBlocked,
                    walletId = change.currentWalletId,
                    peerAvatar = change.peerAvatar
                )
            }
        }
}
