/*
 * Search-user change holding the current searchText; a returns whatever rge.w produces for this
 * change and state.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.rge
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange

data class SearchChange(val searchText: String) : PartialStateChange.SearchUser {
    override fun a(state: DialogsState): DialogsState = rge.w(this, state)
}
