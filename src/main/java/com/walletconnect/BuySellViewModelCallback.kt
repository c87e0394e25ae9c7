/*
 * Runs one of four reactions on a BuySellViewModel, chosen by the constructor index. It can build
 * coin and fiat lists from best-rate currency responses. It can reapply the saved currency and
 * pair selection. It can start a min-max or estimate load when a request differs from what its
 * holder recorded. Each branch casts result to the type it expects, so an index paired with the
 * wrong payload throws a ClassCastException.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.CurrencyType
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType

/**
 * Any i other than 0, 1 or 2 falls through to the estimate branch.
 */
class BuySellViewModelCallback(model: BuySellViewModel, private val i: Int) : Consumer2 {
    private val viewModel = model
    override fun invoke(result: Any?) {
        when (i) {
            0 -> {
                // This cast is unchecked, so a wrong element type fails only when an element is
                // read.
                val responses = result as List<BuySellBestRateCurrenciesResponse>
                val coinKeys = arrayListOf<BuySellCoinKey>()
                responses.forEach {
                    // Only CRYPTO responses become coin keys here, and FIAT ones are handled in
                    // the second pass; a response of neither type is dropped by both passes.
                    val coinKey = if (it.currencyType == CurrencyType.CRYPTO) {
                        BuySellCoinKey.createFromResponse(it)
                    } else null
                    if (coinKey != null) {
                        coinKeys.add(coinKey)
                    }
                }
                viewModel.buySellCoinKeys = coinKeys
                viewModel.coinState.k(coinKeys)
                val currencies = arrayListOf<BuySellCurrency>()
                responses.forEach { response ->
                    val currency = if (response.currencyType == CurrencyType.FIAT) {
                        // The match compares short codes with the currency of the first
                        // exchangeInfo entry, and first() throws if a FIAT response has an empty
                        // list. When nothing matches, or currencies yields null, Currency.create
                        // receives null.
                        val matchingCurrency = viewModel.currencies.d()?.firstOrNull {
                            it.short == response.exchangeInfo.first().currency
                        }
                        BuySellCurrency(
                            Currency.create(response, matchingCurrency),
                            response.exchangeInfo
                        )
                    } else null
                    if (currency != null) {
                        currencies.add(currency)
                    }
                }
                viewModel.buySellCurrencies = currencies
                viewModel.currencyState.k(currencies)
                // The currency and coin are selected again only after both lists have been
                // assigned to the view model.
                viewModel.selectCurrency(viewModel.settingsManager.currency)
                viewModel.selectedCoinKey.d()?.let { coinKey ->
                    viewModel.selectCoin(coinKey)
                }
            }
            1 -> {
                val type = result as BuySellType
                val currency = viewModel.selectedCurrency.d()
                val pair = viewModel.selectedPair.d()
                // Both selections are read before being cleared, then selected again from the
                // saved copies, so a selection that was null stays cleared.
                viewModel.selectedCurrency.j(null)
                viewModel.selectedPair.j(null)
                currency?.let {
                    viewModel.selectCurrency(it.currency)
                }
                pair?.let {
                    // A pair whose coinKey is null leaves no coin selected.
                    it.coinKey?.let {
                        viewModel.selectCoin(it)
                    }
                }
            }
            2 -> {
                val request = result as BuySellBestRateMinMaxRequest?
                if (request != null && viewModel.pairHolder.isChanged(request)) {
                    viewModel.resetAmounts()
                    // Amounts are reset even when validationState yields null or empty, but the
                    // min-max fetch starts only for a non-empty value.
                    if (!viewModel.validationState.d().isNullOrEmpty()) {
                        viewModel.launchWithLoading(BuySellMinMaxFetcher(viewModel, request))
                    }
                }
            }
            else -> {
                val request = result as BuySellBestRateEstimateRequest?
                if (request != null && viewModel.currencyHolder.isChanged(request)) {
                    viewModel.launchWithLoading(BuySellEstimateLoader(viewModel, request))
                }
            }
        }
    }
}
