/*
 * Failed invite-acceptance change: a passes itself and the state to vge.y, then returns the same
 * state object it received.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.vge

data class AcceptInviteFailure(var errorMessage: String) : PartialStateChange.InviteResult {
    override fun a(state: DialogsState): DialogsState {
        vge.y(this, state)
        return state
    }
}
