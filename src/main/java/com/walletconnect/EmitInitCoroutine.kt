/*
 * Emits one `ChatIntent.Init` built from the chat fragment's navigation arguments. These give the
 * topic, own and peer addresses, whether it was opened from a request, the peer's ENS name and
 * nickname, and the blocked flag.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<in ChatIntent.Init>.emitInit(chatFragment: ChatFragment) {
    emit(
        ChatIntent.Init(
            chatFragment.args.topic,
            chatFragment.args.selfAddress, chatFragment.args.peerAddress,
            chatFragment.args.fromRequest, chatFragment.args.peerENS, chatFragment.args.peerNickName, chatFragment.args.isPeerBlocked
        )
    )
}
