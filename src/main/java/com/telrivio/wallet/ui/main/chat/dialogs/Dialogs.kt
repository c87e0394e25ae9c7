package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.jge
import com.walletconnect.qk8
import kotlinx.collections.immutable.ImmutableSet

data class Dialogs(val dialogs: ImmutableSet<ChatConversation>) : qk8 {
    /**
     * Shares jge.w with AccountData; its return value becomes the new state.
     */
    override fun a(state: DialogsState): DialogsState = jge.w(this, state)
}
