/*
 * Invite-result change holding an error message; a passes itself and the state to vge.y and
 * returns the state it received.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.vge

data class InviteFailure(var errorMessage: String) : PartialStateChange.InviteResult {
    override fun a(state: DialogsState): DialogsState {
        vge.y(this, state)
        return state
    }
}
