/*
 * Wraps the repository's best-rate exchange calls and unwraps the result field of each
 * BaseResponse envelope. In every method, a Success whose data or result is null becomes
 * Success(null). Any other response is cast to Result.Error and passed on unchanged. Only
 * fetchBestRateTransaction narrows to a concrete type; the other three return untyped lists whose
 * elements the caller must cast.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateTransactionRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.ExchangeTransactionResponse
import com.telrivio.wallet.data.repository.ExchangeRepository
import com.telrivio.wallet.utils.Result

class ExchangeBestRateService(
    val exchangeRepository: ExchangeRepository
) {
    /**
     * If the envelope's result is not an ExchangeTransactionResponse, this cast throws a
     * ClassCastException rather than returning an error.
     */
    suspend fun fetchBestRateTransaction(request: ExchangeBestRateTransactionRequest): Result<ExchangeTransactionResponse?> {
        return when (val response = exchangeRepository.createBestRateTransaction(request = request)) {
            is Result.Success<*> -> Result.Success((response.data as BaseResponse<*>?)?.result as ExchangeTransactionResponse?)
            else -> response as Result.Error
        }
    }

    /**
     * Unlike the other three methods, this one needs no request; it lists the currencies that are
     * available for best-rate exchange.
     */
    suspend fun fetchBestRateCurrencies(): Result<List<*>?> {
        return when (val response = exchangeRepository.getBestRateExchangeCurrencies()) {
            is Result.Success<*> -> Result.Success((response.data as BaseResponse<*>?)?.result as List<*>?)
            else -> response as Result.Error
        }
    }

    /**
     * The result is only checked to be a List. Its element type is not checked here, so a wrong
     * element type shows up only when the caller reads the items.
     */
    suspend fun fetchBestRateEstimate(request: ExchangeBestRateEstimateRequest): Result<List<*>?> {
        return when (val response = exchangeRepository.getBestRateEstimate(request = request)) {
            is Result.Success<*> -> Result.Success((response.data as BaseResponse<*>?)?.result as List<*>?)
            else -> response as Result.Error
        }
    }

    /**
     * The envelope's result is returned as an untyped list, while the failure path passes the
     * repository's Result.Error through unchanged.
     */
    suspend fun fetchBestRateMinMax(request: ExchangeBestRateMinMaxRequest): Result<List<*>?> {
        return when (val response = exchangeRepository.getBestRateExchangeMinMax(request = request)) {
            is Result.Success<*> -> Result.Success((response.data as BaseResponse<*>?)?.result as List<*>?)
            else -> response as Result.Error
        }
    }
}
