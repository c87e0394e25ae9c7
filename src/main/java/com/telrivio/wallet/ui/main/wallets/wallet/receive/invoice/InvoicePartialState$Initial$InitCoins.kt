/*
 * Supplies the list of coins for the invoice; a hands this event and the state to u37.W, the same
 * call that Init uses.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.u37
import com.walletconnect.yy5

data class `InvoicePartialState$Initial$InitCoins`(val coins: List<CoinDetails>) : yy5 {
    override fun a(state: InvoiceState): InvoiceState {
        return u37.W(this, state)
    }

    // String form uses the short state name
    override fun toString(): String = "InitCoins(coins=$coins)"
}
