/*
 * Builds receive-screen states for a coin change in ReceiveViewModel: the coin's address from the
 * wallet data with its resolved ENS name, and a stream of partial states forwarded to a collector.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ReceiveCoinChangeLambda(private val viewModel: ReceiveViewModel) {
    /**
     * Missing wallet data or no address gives an empty address, which is still passed to
     * resolveEns; a null ENS result becomes an empty string.
     */
    suspend fun addressChange(data: WalletData?, coinKey: CoinKey): ReceivePartialState.Addresses.ChangeAddresses {
        val address = data?.getAddressForCoin(coinKey)
        return ReceivePartialState.Addresses.ChangeAddresses(
            address = address ?: "",
            ens = viewModel.ensAddressManager.resolveEns(address ?: "").orEmpty()
        )
    }

    suspend fun collectCoinChange(collector: FlowCollector<Any>,
                                  changeCoin: ReceiveIntent.ChangeCoin
    ) {
        // The flow is cold: ChangeCoinFlowCollector runs only when emitAll collects it, and its
        // values go straight into the given collector.
        val changeCoinFlow = flow { ChangeCoinFlowCollector(changeCoin, viewModel).collect(this) }
        collector.emitAll(changeCoinFlow)
    }
}
