/*
 * Confirms an exchange in two stages. First it builds a best-rate transaction request from the
 * view model's current selections, then suspends while the exchange manager fetches the
 * transaction. A non-null response adds the bought coin to the wallet, posts an
 * ExchangeBestRateTransaction to exchangeRequest and sends a tracking event. A null response or an
 * error result goes to mutableError. View-model values are read again after the fetch, so
 * selections changed in the meantime shape the posted transaction.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateTransactionRequest
import com.telrivio.wallet.data.api.model.response.ExchangeTransactionResponse
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.utils.Result

suspend fun exchangeConfirm(exchangeViewModel: ExchangeViewModel) {

    val service = exchangeViewModel.externalServiceSource.value
    // Any missing selection, wallet or amount leaves the exchange unstarted
    val exchangeTransactionRequest = service?.let { service ->
        val bestRateKey = exchangeViewModel.bestRateSelection.value ?: return
        // Finds the buy-side exchange entry for the chosen service id. If there is no match, the
        // function returns early.
        val bestRateSelection = exchangeViewModel.bestRateSelection.value?.exchangeInfo?.firstOrNull { it.service == service.service.id }
            ?: return
        // The sell side comes from selectedRate and is matched on the same service id.
        val selectedRate = exchangeViewModel.selectedRate.value?.exchangeInfo?.firstOrNull { it.service == service.service.id } ?: return
        val walletData = exchangeViewModel.walletData.value ?: return
        val sendAmount = exchangeViewModel.sendAmountText.value ?: return
        // Payout goes to the wallet's own address for the coin being bought.
        val destinationAddress = walletData.getAddressForCoin(bestRateKey.coinKey)
        // Currencies and blockchains run from the sell side (selectedRate) to the buy side
        // (bestRateSelection).
        ExchangeBestRateTransactionRequest(
            selectedRate.currency,
            bestRateSelection.currency,
            service.service.id,
            sendAmount.toBigDecimal(),
            selectedRate.blockchain,
            bestRateSelection.blockchain,
            destinationAddress
        )
    } ?: return
    val result = exchangeViewModel.exchangeManager.fetchBestRateTransaction(exchangeTransactionRequest)
    // Any result other than Success is cast to Result.Error, and its exception is posted.
    when (result) {
        is Result.Success -> {
            val response: ExchangeTransactionResponse? = result.data
            if (response != null) {
                // Reads bestRateSelectionSource rather than bestRateSelection, so addCoinToWallet
                // may receive a null coin key.
                val bestRateSelection = exchangeViewModel.bestRateSelectionSource.value
                exchangeViewModel.addCoinToWallet(bestRateSelection?.coinKey)
                val fee = exchangeViewModel.fee.value
                val sendInfo = exchangeViewModel.sendInfo
                // If fee has no value, transaction is null.
                val transaction = fee?.let { fees ->
                    val feetData = fees.find { it.service == exchangeViewModel.externalServiceSource.value?.service?.id }
                    val walletData = exchangeViewModel.walletData.value
                    val sellCoin = exchangeViewModel.selectedRate.value
                    val buyCoin = exchangeViewModel.bestRateSelection.value
                    val coinDetails = sendInfo.value
                    // If any of these is missing, transaction is null. Then nothing is posted, no
                    // event is tracked and no error is raised.
                    if (feetData != null && walletData != null && sellCoin != null && buyCoin != null && coinDetails != null) {
                        // Amounts and addresses come from the response; the sending address is the
                        // wallet's address for the sell coin.
                        ExchangeBestRateTransaction(
                            sellCoin.coinKey,
                            walletData.getAddressForCoin(sellCoin.coinKey),
                            response.payoutAddress,
                            response.payinAddress,
                            TransactionAmount(sellCoin.coinKey, response.amountFrom),
                            TransactionAmount(buyCoin.coinKey, response.amountTo),
                            coinDetails.scale,
                            feetData
                        )
                    } else {
                        null
                    }
                }
                transaction?.let {
                    exchangeViewModel.exchangeRequest.postSuccess(it)

                    // An asset with no long name is tracked as an empty string.
                    val receiveAsset = exchangeViewModel.receiveInfo.value?.long ?: ""
                    val sendAsset =  sendInfo.value?.long ?: ""
                    val event = InteractionRequest(
                        Events.EXCHANGE_CONFIRM.eventName,
                        Pair("Amount Get", it.get.amount),
                        Pair("Amount Send", it.send.amount),
                        Pair("Currency get", receiveAsset),
                        Pair("Currency send", sendAsset)
                    )
                    exchangeViewModel.tracker.track(event)
                }
            } else {
                // A success result with no response body is reported as a CurrencyException.
                exchangeViewModel.mutableError.postSuccess(CurrencyException())
            }
        }
        else -> exchangeViewModel.mutableError.postSuccess((result as Result.Error).exception)
    }

}
