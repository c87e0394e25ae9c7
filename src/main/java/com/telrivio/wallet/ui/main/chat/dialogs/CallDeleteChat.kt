package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.old

data class CallDeleteChat(val peerAddress: String, val topic: String) : PartialStateChange.ChatContextAction {
    /**
     * Uses the same old.reduceChatContextAction entry point as BlockAccount, passing itself.
     */
    override fun a(state: DialogsState): DialogsState = old.reduceChatContextAction(this, state)
}
