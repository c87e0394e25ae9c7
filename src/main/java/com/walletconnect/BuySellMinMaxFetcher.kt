/*
 * Loads the best-rate minimum and maximum limits for a buy/sell request and writes them into the
 * view model's amount states. On success with data, the receive amount gets the largest maximum,
 * or null when any entry has no maximum. The send amount gets the smallest minimum, and the error
 * state is given the full list. Missing data posts a CurrencyException, and a failed result posts
 * its own exception.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.utils.Result

class BuySellMinMaxFetcher(
    private val model: BuySellViewModel,
    private val request: BuySellBestRateMinMaxRequest
) {
    suspend fun fetch() {
        when (val bestRateMinMax = model.buySellManager.fetchBestRateMinMax(request.infoList)) {
            is Result.Success -> {
                val bestRateMinMaxResponse = bestRateMinMax.data
                if (bestRateMinMaxResponse != null) {
                    val isMaxNull = bestRateMinMaxResponse.any { it.max == null }

                    // No upper limit when any provider leaves its maximum open
                    if (isMaxNull) {
                        WalletComposables.setDecimalIfChanged(model.receiveAmount, null)
                    } else {
                        // For example, maxima of 10 and 25.5 give 25.5. An empty response list
                        // leaves this null.
                        val receiveAmounts = bestRateMinMaxResponse.mapNotNull { it.max?.toBigDecimal() }
                        val maxReceiveAmount = receiveAmounts.maxOrNull()
                        WalletComposables.setDecimalIfChanged(model.receiveAmount, maxReceiveAmount)
                    }

                    // For example, minima of 0.5 and 2 give 0.5. An empty list gives null here as
                    // well.
                    val sendAmount = bestRateMinMaxResponse.map { it.min.toBigDecimal() }.minOrNull()
                    WalletComposables.setDecimalIfChanged(model.sendAmount, sendAmount)
                    model.errorState.update(bestRateMinMaxResponse)
                } else {
                    model.mutableError.postSuccess(CurrencyException())
                }
            }

            is Result.Error -> model.mutableError.postSuccess(bestRateMinMax.exception)
        }
    }
}
