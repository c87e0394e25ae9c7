/*
 * Starts a currency fetch in the background when none is held, then loads buy-sell currencies and
 * either updates bestRateCurrencies or posts an error.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.launch

internal suspend fun BuySellViewModel.loadBuySellData(): Unit = run {

        if (currenciesManager.currenciesHolder.value == null) {
            // Launched and not awaited, so loadCurrencies below runs without waiting for this
            // fetch.
            currenciesManager.scope.launch { currenciesManager.fetchCurrencies() }
        }

        when (val result = buySellManager.loadCurrencies()) {
            is Result.Success -> {
                if (result.data != null)
                    bestRateCurrencies.update(result.data)
                else {
                    // A success with null data is still reported as an error.
                    val exception = CurrencyException()
                    mutableError.postSuccess(exception)
                }
            }

            else -> mutableError.postSuccess((result as Result.Error).exception)
        }
    }
