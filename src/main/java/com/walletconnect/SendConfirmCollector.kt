/*
 * Flow body that marks loading and builds a transaction, emitting SendFailureAction when the
 * transaction is null or its validation is not a success; otherwise it emits the send result.
 * Loading is cleared after either emission.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SendConfirmCollector(
    private val viewModel: ChatSendConfirmViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setLoading(true)
        val transaction = viewModel.buildTransaction() as SendTransaction?
        if (transaction == null || viewModel.validateTransaction(transaction) !is Result.Success) {
            collector.emit(SendFailureAction.INSTANCE)
            viewModel.setLoading(false)
            return
        }
        // Sending happens only after validation has succeeded.
        val sent = viewModel.sendTransaction(transaction)
        collector.emit(sent)
        viewModel.setLoading(false)
    }
}
