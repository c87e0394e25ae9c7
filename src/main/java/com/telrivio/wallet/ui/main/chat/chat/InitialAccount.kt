/*
 * Carries a chat's account and peer details as an initial partial change for ChatState.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange

data class Account(
    val topic: String,
    val account: String,
    val peerName: String,
    val peerENS: String,
    val fromRequest: Boolean,
    val peerAddress: String,
    val peerNickName: String,
    val selfAddress: String,
    val selfNickName: String,
    val isPeerBlocked: Boolean,
    val currentWalletId: String,
    val peerAvatar: Avatar,
) : PartialChatStateChange.Initial {
    /**
     * InitialChatReducer.reduce also handles Messages, so the way both initial changes merge into
     * state is decided there.
     */
    override fun a(state: ChatState): ChatState = InitialChatReducer.reduce(this, state)
}
