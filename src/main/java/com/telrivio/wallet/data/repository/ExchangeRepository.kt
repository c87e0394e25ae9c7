/*
 * Passes exchange requests straight to ApiHelper, one suspend method per endpoint, and returns the
 * rx9 result unchanged. No caching, mapping or error handling happens here. There are two groups
 * of methods: best-rate calls for estimate, transaction, min/max and currencies, and a second set
 * marked @a83 that covers the same four operations.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.ExchangeCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.GetExchangeEstimateRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateTransactionRequest
import com.walletconnect.a83
import com.walletconnect.rx9

/**
 * apiHelper is the only dependency and the class holds no state of its own, so calls can be made
 * in any order.
 */
class ExchangeRepository(
    private val apiHelper: ApiHelper
) {

    suspend fun getBestRateEstimate(
        request: ExchangeBestRateEstimateRequest
    ): rx9 {
        return apiHelper.getExchangeBestRateEstimate(request)
    }

    suspend fun createBestRateTransaction(
        request: ExchangeBestRateTransactionRequest
    ): rx9 {
        return apiHelper.createExchangeBestRateTransaction(
            request
        )
    }

    suspend fun getBestRateExchangeMinMax(
        request: ExchangeBestRateMinMaxRequest
    ): rx9 {
        return apiHelper.getExchangeBestRateMinMax(request)
    }


    /**
     * Takes no request, so the currency list comes entirely from ApiHelper.
     */
    suspend fun getBestRateExchangeCurrencies(): rx9 {
        return apiHelper.getExchangeBestRateCurrencies()
    }


    @a83
    suspend fun getExchangeCurrencies(): rx9 {
        return apiHelper.getExchangeCurrencies()
    }

    /**
     * Takes the same GetExchangeEstimateRequest type as getExchangeEstimate, so one request object
     * can drive both calls.
     */
    @a83
    suspend fun getExchangeMinMax(
        request: GetExchangeEstimateRequest
    ): rx9 {
        return apiHelper.getExchangeMinMax(request)
    }

    @a83
    suspend fun getExchangeEstimate(
        request: GetExchangeEstimateRequest
    ): rx9 {
        return apiHelper.getExchangeEstimate(request)
    }

    /**
     * Unlike createBestRateTransaction, this takes ExchangeCreateTransactionRequest, so the two
     * transaction paths need different request types.
     */
    @a83
    suspend fun createExchangeTransaction(
        request: ExchangeCreateTransactionRequest
    ): rx9 {
        return apiHelper.createExchangeTransaction(
            request
        )
    }
}
