/*
 * Loads the buy/sell provider list once, when the view model is created, and publishes it to
 * items.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.launch

class BuySellProvidersViewModel(val apiHelper: ApiHelper) : ScopedViewModel() {

    init {
        scope.launch {
            fetchBuySellProviders()
        }
    }

    suspend fun fetchBuySellProviders() {
        // The API result is cast unchecked. A Success with a null response leaves items unchanged,
        // a null result list sets it empty, and an Error leaves items as they were.
        @Suppress("UNCHECKED_CAST")
        when (val result = apiHelper.getBuySellProviders() as Result<BaseResponse<List<ExchangeServiceResponse>>?>) {
            is Result.Success -> {
                result.data?.let { response ->
                    items.value = response.result ?: emptyList()
                }
            }
            is Result.Error -> {
            }
        }
    }
}
