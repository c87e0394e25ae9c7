package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the actions for sending a transaction into the given collector.
 */
class SendFinalFlow(
    val viewModel: SendFinalViewModel
) {
    suspend fun collect(collector: FlowCollector<SendFinalPartialState>) {
        // Loading is switched off again on both the failure and the send path.
        viewModel.setLoading(true)

        val transaction = viewModel.buildTransaction()

        // A transaction that can't be built or fails validation is not sent
        if (transaction == null || viewModel.validateTransaction(transaction) !is Result.Success) {
            collector.emit(SendFailureAction.INSTANCE)
            viewModel.setLoading(false)
            return
        }

        // Whatever action sendTransaction returns is emitted as it is.
        collector.emit(viewModel.sendTransaction(transaction))
        viewModel.setLoading(false)
    }
}
