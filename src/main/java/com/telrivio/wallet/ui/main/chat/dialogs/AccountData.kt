/*
 * Initial-load change carrying the selfAvatar; a delegates entirely to jge.w, passing this change
 * along with the current state.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.managers.chat.common.Avatar
import com.walletconnect.jge
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange

data class AccountData(val selfAvatar: Avatar) : PartialStateChange.Initial {
    override fun a(state: DialogsState): DialogsState = jge.w(this, state)
}
