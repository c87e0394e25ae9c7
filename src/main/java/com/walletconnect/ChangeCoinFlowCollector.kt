/*
 * Turns a change-coin intent into reducers emitted on a flow. If the intent's coin matches the
 * currently selected coin, only an unchanged marker is emitted. Otherwise it updates the selected
 * coin, adds the coin to the selection and emits the coin with its details. Both paths then emit a
 * reducer that hides the coins sheet.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChangeCoinFlowCollector(
    private val intent: ReceiveIntent.ChangeCoin,
    private val viewModel: ReceiveViewModel,
) {

    suspend fun collect(collector: FlowCollector<Any>) {
        if (intent.coin.key_2 == viewModel.selectedCoinState.value) {
            collector.emit(CoinUnchangedReducer)
        } else {
            viewModel.selectedCoinState.value = intent.coin.key_2
            viewModel.addCoinToSelection(intent.coin.key_2)
            // Details are null when the details map is not loaded yet or has no entry for this
            // key.
            val details = viewModel.coinManager.coinDetails().value?.get(intent.coin.key_2)
            collector.emit(
                ReceivePartialState.Coin.ChangeCoin(intent.coin.key_2, details)
            )
        }

        collector.emit(HideCoinsBtmSheet)
    }
}
