/*
 * Received chat event carrying a userName and a numeric id; a passes it with the state to nge.r
 * and returns that state.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.nge

data class OnInvite(var userName: String, var id: Long) : PartialStateChange.ReceiveChatEvent {
    override fun a(state: DialogsState): DialogsState {
        nge.r(this, state)
        return state
    }
}
