package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState

/**
 * A change of the address book state that reduces it itself (ShowChooseAssetAction). Another shape than the
 * screen's controls, `address_book.AddressBookAction`, which the fragment dispatches.
 */
interface AddressBookAction {
    fun reduce(state: AddressBookState): AddressBookState
}
