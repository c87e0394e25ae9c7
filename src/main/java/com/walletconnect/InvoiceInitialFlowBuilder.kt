/*
 * Emits one InvoiceIntent.Initial built from the fragment's arguments.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import kotlinx.coroutines.flow.FlowCollector

class InvoiceInitialFlowBuilder(
    private val fragment: InvoiceCreationFragment
) {

    suspend fun emitInitial(
        flowCollector: FlowCollector<InvoiceIntent.Initial>
    ) {
        // Uses bitcoinKey when no coin was passed in the arguments; the other fields are copied
        // unchanged.
        val defaultCoin = fragment.args.coin ?: bitcoinKey

        InvoiceIntent.Initial(
            coin = defaultCoin,
            iniByWallet = fragment.args.initByWallet,
            coinBackKey = fragment.args.coinBack,
            fromWallet = fragment.args.fromWallet,
        ).let { flowCollector.emit(it) }
    }
}
