package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.telrivio.wallet.utils.Result

/** The first commit's short names: c24, the exchange's best-rate service; j24, its providers. */
typealias c24 = ExchangeBestRateService
typealias j24 = ExchangeProviders

/** The exchange providers (their ids, names and icons), as the backend lists them. */
class ExchangeProviders(private val apiHelper: ApiHelper) {

    /** The providers; an error or an empty answer gives none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): List<ExchangeServiceResponse> = when (val result = apiHelper.getExchangeProviders()) {
        is Result.Success<*> -> (result.data as BaseResponse<List<ExchangeServiceResponse>>?)?.result.orEmpty()
        else -> emptyList()
    }
}

/** posts [value] (the first commit's name for a post from a coroutine). */
fun <T> androidx.lifecycle.MutableLiveData<T>.postSuccess(value: T) = postValue(value)
