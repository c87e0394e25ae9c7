/*
 * Fetches the currency list from the repository API once on construction and publishes it through
 * LiveData, next to a fixed USD, EUR and GBP default list. fetchCurrencies maps API entries to
 * Currency objects, and init posts a successful result to currencies, which currenciesHolder
 * exposes as the same instance.
 */
package com.walletconnect

import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.CurrencyDetailedResponse
import com.telrivio.wallet.data.currency.CurrenciesEnum
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CurrenciesViewModel(private val currenciesRepository: CurrenciesRepository) {
    private val supervisorJob = SupervisorJob()
    val scope = createScope(supervisorJob)

    val defaultCurrencies =
        MutableLiveData<List<Currency>>(listOf(Currency.create(CurrenciesEnum.USD), Currency.create(CurrenciesEnum.EUR), Currency.create(CurrenciesEnum.GBP)))

    private val currencies = MutableLiveData<List<Currency>?>()
    val currenciesHolder: MutableLiveData<List<Currency>?> = currencies

    init {
        // The LiveData was just created with no value, so this is always null here and every
        // construction launches a fetch; an Error result posts nothing.
        if (currenciesHolder.value == null) {
            scope.launch {
                val result = fetchCurrencies()
                if (result is Result.Success) {
                    currencies.postValue(result.data)
                }
            }
        }
    }

    suspend fun fetchCurrencies(): Result<List<Currency>?> {
        return when (val rx: Result<BaseResponse<List<CurrencyDetailedResponse>>?> = currenciesRepository.api.getCurrencies()) {
            is Result.Success -> {
                if (rx.data != null) {
                    Result.Success(rx.data.result.mapNotNull {
                        val shortCoinName = it.shortCoinName
                        val longCoinName = it.longCoinName
                        // Entries missing tokenId or iconUrl are dropped instead of failing the
                        // list; a missing metadata symbol becomes an empty string.
                        val tokenId = it.tokenId ?: return@mapNotNull null
                        val iconUrl = it.iconUrl ?: return@mapNotNull null
                        val symbol = it.metadata.symbol ?: ""
                        val scale = it.scale
                        Currency(shortCoinName, tokenId, longCoinName, symbol, iconUrl, scale)
                    })
                } else {
                    // A successful call with no body still yields Success, carrying null, which
                    // init then posts.
                    Result.Success(null)
                }
            }

            is Result.Error -> rx
        }
    }
}
