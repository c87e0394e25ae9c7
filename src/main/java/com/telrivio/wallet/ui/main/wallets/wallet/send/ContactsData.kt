/*
 * Loads contacts into the send state, building both the full and the filtered lists by calling
 * mapR on the same input list.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.SendReducer
import com.walletconnect.mapR

data class ContactsData(val contacts: List<UIContact>) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(
        contacts = contacts.mapR(),
        filteredContacts = contacts.mapR()
    )
}
