package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class SendFinalFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: SendFinalViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null key skips the calculation and emits null, leaving loading and error state
        // untouched.
        val model = value as CoinKey?
        val result = model?.let { coinModel ->
            viewModel.setLoading(true)

            // An empty or non-numeric amount counts as zero, as in amountWithFee. The else
            // branch passes the raw amount string instead and takes the key last.
            val calculated = when (coinModel.resolveChain()) {
                SupportedEnumChain.TRX -> SendFinalViewModel.calculateTronAmount(
                    coinModel,
                    viewModel,
                    viewModel.addressInput.value,
                    viewModel.amountInput.value.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    viewModel.isMaxAmount.value
                )

                SupportedEnumChain.BTC -> SendFinalViewModel.prepareTransactionAmount(
                    coinModel,
                    viewModel,
                    viewModel.addressInput.value,
                    viewModel.amountInput.value.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    viewModel.isMaxAmount.value
                )

                // Solana (with its Pyth chains) and Bitcoin Cash had their own branches here; none of
                // them is a chain of the app (SupportedEnumChain), so their keys resolve to none and take
                // the else branch.
                SupportedEnumChain.LTC, SupportedEnumChain.DOGE -> SendFinalViewModel.calculateEvmAmount(
                    coinModel,
                    viewModel,
                    viewModel.addressInput.value,
                    viewModel.amountInput.value.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    viewModel.isMaxAmount.value
                )

                else -> SendFinalViewModel.calculateBitcoinAmount(
                    viewModel,
                    viewModel.amountInput.value,
                    viewModel.isMaxAmount.value,
                    coinModel
                )
            }

            viewModel.setLoading(false)
            // A null result sets the error but is still emitted downstream.
            if (calculated == null) viewModel.setError(SendFinalError)
            calculated
        }

        // The delegate gets null both for a null key and for a failed calculation.
        delegate.emit(result)
    }
}
