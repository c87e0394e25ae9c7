package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellCreateTransactionRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.BuySellTransactionResponse
import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.BuySellEstimateResponse
import com.telrivio.wallet.data.api.model.response.BuySellMinMaxResponse
import com.telrivio.wallet.data.repository.BuySellRepository
import com.telrivio.wallet.utils.Result

/** The first commit's short name for the buy-and-sell manager (the buy-sell use case). */
typealias j11 = BuySellManager

/**
 * The buy-and-sell manager: the best-rate offers of the buy-sell providers, through the backend
 * ([repository]): the currencies they trade, the limits and the estimates of an amount.
 */
class BuySellManager(val repository: BuySellRepository) {

    suspend fun loadCurrencies(): Result<List<BuySellBestRateCurrenciesResponse>?> =
        unwrap(repository.getBuySellBestRateCurrencies())

    suspend fun fetchBestRateMinMax(infoList: List<BuySellBestRateMinMaxData>): Result<List<BuySellMinMaxResponse>?> =
        unwrap(repository.getBuySellBestRateMinMax(infoList))

    suspend fun loadEstimates(infoList: List<BuySellBestRateMinMaxData>): Result<List<BuySellEstimateResponse>?> =
        unwrap(repository.getBuySellBestRateEstimate(infoList))

    /** Makes the transaction with the chosen provider; the answer carries the provider's page. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createTransaction(request: BuySellCreateTransactionRequest): Result<BuySellTransactionResponse?> =
        when (val result = repository.createBuySellBestRateTransaction(request)) {
            is Result.Success<*> -> Result.Success((result.data as BaseResponse<BuySellTransactionResponse>?)?.result)
            else -> result as Result.Error
        }

    /** The list a backend answer carries; an error stays the error. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unwrap(result: rx9): Result<List<T>?> = when (result) {
        is Result.Success<*> -> Result.Success((result.data as BaseResponse<List<T>>?)?.result)
        else -> result as Result.Error
    }
}
