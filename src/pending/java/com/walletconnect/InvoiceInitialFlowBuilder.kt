package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import kotlinx.coroutines.flow.FlowCollector

class InvoiceInitialFlowBuilder(
    private val fragment: InvoiceCreationFragment
) {

    /**
     * Emits exactly one Initial intent built from the fragment arguments.
     */
    suspend fun emitInitial(
        flowCollector: FlowCollector<InvoiceIntent.Initial>
    ) {
        // Uses bitcoinKey when the arguments carry no coin key.
        val defaultCoin = fragment.args.coinKey ?: bitcoinKey

        InvoiceIntent.Initial(
            coinKey = defaultCoin,
            isGeneric = fragment.args.isGeneric,
            backKey = fragment.args.backKey,
            fromWallet = fragment.args.fromWallet,
        ).let { flowCollector.emit(it) }
    }
}
