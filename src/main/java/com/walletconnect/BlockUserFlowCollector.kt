/*
 * Blocks the peer named in a block intent through the chat client manager and then emits a
 * BlockAccount change for that address. The emit happens only after blockUser returns, so a
 * failure there emits nothing.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import kotlinx.coroutines.flow.FlowCollector

class BlockUserFlowCollector(private val viewModel: DialogsViewModel, private val block: DialogsIntent.BlockUser) {

    suspend operator fun invoke(collector: FlowCollector<PartialStateChange>) {
        viewModel.chatClientManager.blockUser(block.peerAddress, block.topic)
        collector.emit(PartialStateChange.ChatContextAction.BlockAccount(block.peerAddress))
    }
}
