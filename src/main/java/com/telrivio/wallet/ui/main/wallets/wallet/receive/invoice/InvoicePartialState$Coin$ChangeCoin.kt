/*
 * Event for choosing a coin, where either the key or the details may be null; a passes it with the
 * state to reduceInvoiceCoinState and returns that result.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.reduceInvoiceCoinState
import com.walletconnect.ty5

data class `InvoicePartialState$Coin$ChangeCoin`(
    val coinDetails: CoinDetails?,
    val coinKey: CoinKey?,
) : ty5 {
    override fun a(state: InvoiceState): InvoiceState {
        return reduceInvoiceCoinState(this, state)
    }

    // Hashes coinKey first, then coinDetails
    override fun hashCode(): Int {
        // Example: a coinKey hash of 2 and a coinDetails hash of 5 give 2*31+5 = 67; a null field
        // counts as 0, so both null gives 0.
        return (coinKey?.hashCode() ?: 0) * 31 + (coinDetails?.hashCode() ?: 0)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeCoin(coinKey=$coinKey, coinDetails=$coinDetails)"
}
