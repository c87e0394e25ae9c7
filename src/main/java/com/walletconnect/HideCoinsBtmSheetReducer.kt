/*
 * Stateless invoice reducer that closes the coin bottom sheet. It clears the search input and
 * resets the filtered list back to all wallet tokens. Equality is by type alone, and hashCode
 * returns a fixed constant.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState

object HideCoinsBtmSheetReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState {
        return viewState.copy(
            showCoinsBtmSheet = false,
            coinSearchInput = "",
            filteredTokens = viewState.uiWalletTokens
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HideCoinsBtmSheetReducer) return false
        return true
    }

    override fun hashCode(): Int {
        return 916729374
    }

    override fun toString(): String {
        return "HideCoinsBtmSheet"
    }
}
