/*
 * Flow body that resolves the chain for the current coin key and emits actions depending on that
 * chain.
 */
package com.walletconnect

import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SendLoadingFlow(
    private val viewModel: SendViewModel

) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // An unresolvable coin key ends the flow with nothing emitted.
        val chain: SupportedEnumChain =
            ChainResolver.fromCoinKey(
                viewModel.uiState.value.coinKey
            ) ?: return
        val bitcoinChains =
            listOf(
                *arrayOf(
                    SupportedEnumChain.BTC,
                    SupportedEnumChain.DOGE,
                    SupportedEnumChain.LTC
                )
            )
        // Only BTC, DOGE and LTC continue; any other chain emits UnsupportedChainAction and stops,
        // with no loading emitted.
        if (!bitcoinChains.contains(chain)) {
            collector.emit(UnsupportedChainAction)
            return
        }
        // Show the loading state for two seconds before clearing it.
        collector.emit(SendLoadingAction(true))
        delay(2000L)
        collector.emit(SendLoadingAction(false))
    }
}
