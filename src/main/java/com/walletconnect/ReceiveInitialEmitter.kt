/*
 * Emits one initial intent for the receive screen, built from the fragment's navigation arguments.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import kotlinx.coroutines.flow.FlowCollector

class ReceiveInitialEmitter(
    private val fragment: ReceiveFragment
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // When the arguments carry no coin, bitcoinKey is used instead.
        val coinKey = fragment.args.value.coin ?: bitcoinKey
        val fromCoinWallet = fragment.args.value.fromCoinWallet
        collector.emit(
            ReceiveIntent.Initial(
                coinKey,
                fragment.args.value.initByWallet,
                fromCoinWallet
            )
        )
    }
}
