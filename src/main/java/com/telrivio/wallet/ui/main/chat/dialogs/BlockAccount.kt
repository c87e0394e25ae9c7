package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.old

data class BlockAccount(val peerAddress: String) : PartialStateChange.ChatContextAction {
    /**
     * The new state is whatever old.reduceChatContextAction returns for this event.
     */
    override fun a(state: DialogsState): DialogsState = old.reduceChatContextAction(this, state)
}
