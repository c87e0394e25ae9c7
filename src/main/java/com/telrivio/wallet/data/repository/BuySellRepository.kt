/*
 * Forwards buy/sell calls to ApiHelper with no logic of its own, in two parallel sets: a plain set
 * and a best-rate set. Each set covers currencies, min-max limits, an estimate and transaction
 * creation, and every return type is inferred from the matching ApiHelper method.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.GetBuySellEstimateRequest
import com.telrivio.wallet.data.api.model.request.GetBuySellMinMaxRequest
import com.walletconnect.a83

class BuySellRepository(private val apiHelper: ApiHelper) {
    @a83
    suspend fun getBuySellCurrencies() = apiHelper.getBuySellCurrencies()
    @a83
    suspend fun getBuySellMinMax(request: GetBuySellMinMaxRequest) = apiHelper.getBuySellMinMax(request)
    @a83
    suspend fun getBuySellEstimate(request: GetBuySellEstimateRequest) = apiHelper.getBuySellEstimate(request)
    @a83
    suspend fun createBuySellTransaction(request: BuySellCreateTransactionRequest) = apiHelper.createBuySellTransaction(request)

    //best rate
    suspend fun getBuySellBestRateCurrencies() = apiHelper.getBuySellBestRateCurrencies()
    /**
     * The best-rate min-max and estimate calls both take a list of BuySellBestRateMinMaxData, so
     * one call sends several entries.
     */
    suspend fun getBuySellBestRateMinMax(request: List<BuySellBestRateMinMaxData>) = apiHelper.getBuySellBestRateMinMax(request)
    suspend fun getBuySellBestRateEstimate(request: List<BuySellBestRateMinMaxData>) = apiHelper.getBuySellBestRateEstimate(request)
    /**
     * Best-rate creation reuses the plain BuySellCreateTransactionRequest type.
     */
    suspend fun createBuySellBestRateTransaction(request: BuySellCreateTransactionRequest) = apiHelper.createBuySellBestRateTransaction(request)
}
