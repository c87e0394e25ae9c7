/*
 * Turns a ChangeCoin intent into partial states emitted to the given collector. Picking the coin
 * already held in selectedCoinsState emits SameCoinSelected. Otherwise the key is stored,
 * selectCoin runs, and a ChangeCoin state carries the cached details for that key.
 * CoinChangeFinished is emitted last on both paths.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent.ChangeCoin
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import kotlinx.coroutines.flow.FlowCollector

class InvoiceCoinChangeCollector(
    private val intent: ChangeCoin,
    private val viewModel: InvoiceViewModel
) {
    suspend fun collect(flowCollector: FlowCollector<Any>) {
        val invoiceViewModel = viewModel
        val key = intent.coin.key_2
        if (key == invoiceViewModel.selectedCoinsState.value) {
            flowCollector.emit(SameCoinSelected)
        } else {
            invoiceViewModel.selectedCoinsState.value = key
            InvoiceViewModel.selectCoin(invoiceViewModel, key)
            // The details passed on are null when the coin details cache has no value or lacks
            // this key.
            val map = invoiceViewModel.coinManager.coinDetailsData().currentValue()
            flowCollector.emit(
                InvoicePartialState.Coin.ChangeCoin(
                    map?.get(key),
                    key
                )
            )
        }
        flowCollector.emit(CoinChangeFinished)
    }
}
