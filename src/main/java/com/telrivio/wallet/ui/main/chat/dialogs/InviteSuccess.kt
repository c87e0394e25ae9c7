/*
 * Invite-result change holding the resulting Conversation; like both failure variants, a hands
 * itself and the state to vge.y, then returns the original state.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.vge
import org.dalvetec.android.library.Conversation

data class InviteSuccess(var conversation: Conversation) : PartialStateChange.InviteResult {
    override fun a(state: DialogsState): DialogsState {
        vge.y(this, state)
        return state
    }
}
