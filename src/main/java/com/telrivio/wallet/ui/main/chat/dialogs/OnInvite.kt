package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.kl8
import com.walletconnect.nge

data class OnInvite(var userName: String, var id: Long) : kl8 {
    override fun a(state: DialogsState): DialogsState {
        // Any result of nge.r is ignored; the same state instance is returned.
        nge.r(this, state)
        return state
    }
}
