package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.dk8
import com.walletconnect.old

data class CallDeleteChat(val peerAddress: String, val topic: String) : dk8 {
    /**
     * Uses the same old.reduceChatContextAction entry point as BlockAccount, passing itself.
     */
    override fun a(state: DialogsState): DialogsState = old.reduceChatContextAction(this, state)
}
