package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.managers.chat.common.Avatar
import com.walletconnect.jge
import com.walletconnect.qk8

data class AccountData(val selfAvatar: Avatar) : qk8 {
    /**
     * Shares jge.w with Dialogs; its return value becomes the new state.
     */
    override fun a(state: DialogsState): DialogsState = jge.w(this, state)
}
