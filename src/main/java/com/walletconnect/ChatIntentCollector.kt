/*
 * Turns a chat Init intent into the first account state change: it points the chat client at the
 * intent's topic, resolves a display name for the own address, reads the current wallet id and the
 * peer's avatar, then emits one PartialChatStateChange.Initial.Account downstream.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import kotlinx.coroutines.flow.FlowCollector

class ChatIntentCollector(
    val collector: FlowCollector<PartialChatStateChange>,
    val viewModel: ChatViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        var ensAddress: String
        // Any other value makes this cast throw ClassCastException.
        value as ChatIntent.Init

        viewModel.chatClientManager.setActiveTopic(value.topic)

        ensAddress = viewModel.ensAddressManager.getEnsName(value.selfAddress)
        // An empty ENS name falls back to the shortened own address.
        if (ensAddress.isEmpty()) {
            ensAddress = shortenAddress(value.selfAddress)
        }

        val currentWalletId = viewModel.preferencesManager.walletIdPreference.get() as String
        val avatar = viewModel.avatarRepository.getAvatar(value.peerAddress)

        collector.emit(
            PartialChatStateChange.Initial.Account(
                value.topic,
                value.selfAddress,
                value.peerAddress,
                value.peerENS,
                value.fromRequest,
                value.peerAddress,
                value.peerNickName,
                value.selfAddress,
                ensAddress,
                value.peerBlocked,
                currentWalletId,
                avatar
            )
        )
    }
}
