/*
 * Stores a CoinBalanceData as the invoice balance; a returns a copy of the state with only balance
 * replaced, applied directly in place of a helper call.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.walletconnect.jz5

data class `InvoicePartialState$Balance$ChangeBalance`(
    val balance: CoinBalanceData
) : jz5 {
    override fun a(viewState: InvoiceState): InvoiceState {
        return viewState.copy(balance = balance)
    }

    // String form uses the short state name
    override fun toString(): String = "ChangeBalance(balance=$balance)"
}
