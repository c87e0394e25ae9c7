package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.km8
import com.walletconnect.vge

data class InviteFailure(var errorMessage: String) : km8 {
    override fun a(state: DialogsState): DialogsState {
        // Same vge.y path as AcceptInviteFailure; the input state instance is returned.
        vge.y(this, state)
        return state
    }
}
