/*
 * Picks a fee or amount lookup by the coin's chain and writes the outcome into the view model.
 * Some cases run helper work on Dispatchers.IO, some call blockchainManager.estimateFee, and one
 * launches a collector in the view model's scope instead. A non-null success sets amount and
 * isProcessing, and a failure goes to mutableError.
 */
package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeSubmitAction(
    private val coinKey: CoinKey,
    private val transaction: ExchangeBestRateTransaction,
    private val viewModel: ExchangeFinalViewModel,
    private val txSendFinalState: Boolean
) {
    suspend fun submitTransaction() {
        val chain = coinKey.blockChainType()
        // -1 when the coin has no known chain
        val chainCase = if (chain == null) -1
            else ChainSwitchMap.`$SwitchMap$com$telrivio$wallet$managers$blockchain$SupportedEnumChain`[chain.ordinal]
        // Cases are grouped by the lookup value, and -1 or any unlisted value falls to else and
        // returns without touching the view model.
        val result = when (chainCase) {
            1, 2, 3 -> withContext(
                Dispatchers.IO,
                BitcoinFeeFetcher(coinKey, transaction.send.amount.toUnits(),
                    viewModel.blockchainManager, transaction.sendTo, transaction.from, null)
            )
            4, 5, 6 -> viewModel.blockchainManager
                .estimateFee(coinKey, transaction.from, transaction.sendTo,
                    transaction.send.amount.toUnitsScaled(transaction.sendCoinScale))
            7 -> withContext(
                Dispatchers.IO,
                ExchangeBroadcastWork(coinKey, viewModel.blockchainManager, transaction.from, transaction.sendTo, null)
            )
            8 -> {
                // Case 8 hands the whole flow to ExchangeRateCollector and returns at once, so no
                // result or error is posted here.
                viewModel.viewModelScope.launch(
                    block = ExchangeRateCollector(coinKey, transaction, viewModel, null, txSendFinalState)
                )
                return
            }
            9, 10, 11, 12 -> viewModel.blockchainManager
                .estimateFee(coinKey)
            else -> return
        }
        val error = when (result) {
            is Result.Success -> {
                val amount = result.data
                // A Success carrying null data is treated as a failure and turned into a
                // CurrencyException.
                if (amount != null) {
                    viewModel.amount.value = amount
                    viewModel.isProcessing.value = txSendFinalState
                    return
                }
                CurrencyException()
            }
            is Result.Error -> {
                result.exception
            }
        }
        // Both null data and Result.Error reach this point.
        WalletUtils.postSuccess(
            viewModel.mutableError,
            error
        )
    }
}
