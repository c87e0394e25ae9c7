/*
 * Confirms the transaction held in the view model's send balance, and does nothing when no value
 * is set.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel

suspend fun ExchangeFinalViewModel.runExchangeFinal() {
    val viewModel = this

    // A non-null value that is not a SendTransaction makes this cast throw.
    val transaction = viewModel.sendBalance.value as com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction?
    if (transaction != null) {
        viewModel.confirmTransaction(transaction)
    }
}
