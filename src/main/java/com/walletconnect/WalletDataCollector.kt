/*
 * Flow collector that ignores each upstream value and uses it only as a trigger. On each trigger
 * it reads the first wallet from walletFlow and refreshes balances for the coins that
 * filterEvmCoins keeps, with the flag set to true. It then emits ObtainCurrentBalances downstream.
 * When no wallet is available, the refresh is skipped but the emit still happens.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class WalletDataCollector(
    private val viewModel: ChatSendViewModel,
    private val walletFlow: Flow<Any?>,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val data = walletFlow.firstOrNull() as WalletData?
        if (data != null) {
            this.viewModel.coinManager.balanceRepository.refreshBalances(
                data,
                data.selectedCoins.filterEvmCoins(),
                true
            )
        }

        downstream.emit(ObtainCurrentBalances)
    }
}
