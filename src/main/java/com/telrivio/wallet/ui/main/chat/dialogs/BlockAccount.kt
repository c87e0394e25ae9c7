package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.dk8
import com.walletconnect.old

data class BlockAccount(val peerAddress: String) : dk8 {
    /**
     * The new state is whatever old.reduceChatContextAction returns for this event.
     */
    override fun a(state: DialogsState): DialogsState = old.reduceChatContextAction(this, state)
}
