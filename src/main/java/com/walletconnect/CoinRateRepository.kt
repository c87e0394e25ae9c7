/*
 * Keeps the latest fiat price of each coin key in an in-memory map and publishes each new map
 * through LiveData. updateRates fetches prices in the selected currency. More than one key goes
 * through a single bulk request, and one key through a single-rate request. The results are merged
 * into a copy of the map, which replaces rates and is posted to observers. A failed fetch leaves a
 * coin's old price in place. Each settings change refetches every known key. fetchRateHistory
 * builds chart data separately from a bulk history request and touches neither the map nor the
 * LiveData.
 */
package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.CoinId
import com.telrivio.wallet.data.api.model.request.CoinRateHistoryBulkRequest
import com.telrivio.wallet.data.api.model.request.CoinRateIntervalData
import com.telrivio.wallet.data.api.model.request.RateInterval
import com.telrivio.wallet.data.api.model.response.CoinRateHistoryBulkResponse
import com.telrivio.wallet.utils.views.rate_view.RateHistoryData
import com.telrivio.wallet.data.api.model.request.GetBulkRateRequest
import com.telrivio.wallet.data.api.model.request.GetCoinCurrentRateRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.CurrentCoinRateResponse
import com.telrivio.wallet.data.api.model.response.CurrentRateBulkResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoinRateRepository(
    private val settingsManager: SettingsManager,
    private val apiHelper: ApiHelper
) : CoinRateSource {

    /**
     * SupervisorJob means a failed refetch coroutine does not cancel the scope, so later refetches
     * can still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job)

    /**
     * updateRates replaces this with a fresh copy instead of changing it in place.
     */
    var rates: MutableMap<CoinKey, CoinPriceData> = HashMap()
    /**
     * Starts out holding the same empty map object as rates. Every update posts a new map object.
     */
    private val ratesFlow: MutableLiveData<MutableMap<CoinKey, CoinPriceData>> = MutableLiveData(
        rates
    )

    init {
        // A new main currency: the prices known are fetched again in it.
        settingsManager.changes.observeForever {
            // Runs only when some prices are already known. It is launched on Main because
            // updateRates sets LiveData.value, which must run on the main thread.
            if (rates.isNotEmpty()) scope.launch(Dispatchers.Main) { updateRates(rates.keys.toList()) }
        }
    }

    override suspend fun refreshRates(coinKeys: Collection<CoinKey>, isRefresh: Boolean) {
        // excludeExisting gets the known keys and isRefresh, so which keys are fetched depends on
        // it.
        val updateRateKeys = coinKeys.excludeExisting(rates.keys, isRefresh)
        updateRates(updateRateKeys)
    }

    override fun getRatesFlow(): LiveData<MutableMap<CoinKey, CoinPriceData>> = ratesFlow

    private suspend fun updateRates(coinKeys: Collection<CoinKey>) {
        val updatedRates = rates.toMutableMap()
        // Two or more keys make one bulk request. One key, or none, goes to the loop below. With
        // none, no request is made, but a copy of the map is still published.
        if (coinKeys.size > 1) {
            val result = fetchBulkRates(coinKeys.toList(), settingsManager.currency)
            if (result is Result.Success) {
                // An Error or null data adds nothing. Returned coins are keyed by CoinKey.common
                // built from the response's chain and token ids, not by the requested keys.
                result.data?.forEach { (coinKey, rate) ->
                    updatedRates[coinKey] = rate
                }
            }
        } else {
            coinKeys.forEach { coinKey ->
                val result = fetchCoinRate(coinKey, settingsManager.currency)
                if (result is Result.Success) {
                    result.data?.let { rate ->
                        updatedRates[coinKey] = rate
                    }
                }
            }
        }
        rates = updatedRates
        // setValue must run on the main thread, so refreshRates has to be called and resumed there
        // too.
        ratesFlow.value = updatedRates
    }

    private suspend fun fetchBulkRates(
        coinKeys: List<CoinKey>,
        currency: Currency
    ): Result<List<Pair<CoinKey, CoinPriceData>>?> {
        // Any one key without a chain id aborts the whole request. The non-local return out of the
        // inline map lambda makes the function return an Error before the API is called.
        val request = GetBulkRateRequest(cryptoCurrencies = coinKeys.map { coinKey ->
            CoinId(
                chainId = coinKey.getChainId()
                    ?: return Result.Error(BlockchainNotImplementedException()),
                tokenId = coinKey.suffix()
            )
        }, fiatCurrency = currency.short)
        return when (val result = apiHelper.getCurrentCoinMultipleRate(request)) {
            is Result.Success<*> -> {
                val response = result.data as BaseResponse<*>?
                if (response != null) {
                    // Casts the payload to CurrentRateBulkResponse, so a payload of another type
                    // throws ClassCastException.
                    Result.Success((response.result as CurrentRateBulkResponse).rates.map { bulkRate ->
                        CoinKey.common(
                            blockchain = bulkRate.chainId,
                            token = bulkRate.tokenID
                        ) to CoinPriceData(
                            price = bulkRate.rate,
                            priceChange = bulkRate.difference,
                            currency = currency
                        )
                    })
                } else {
                    // Success with null data is treated by updateRates like a failure: no price
                    // changes.
                    Result.Success(null)
                }
            }
            else -> result as Result.Error
        }
    }

    private suspend fun fetchCoinRate(
        coinKey: CoinKey,
        currency: Currency
    ): Result<CoinPriceData?> {
        // Follows the same chain-id rule as the bulk request: a key without one returns Error
        // without calling the API.
        val request = GetCoinCurrentRateRequest(
            chainId = coinKey.getChainId()
                ?: return Result.Error(BlockchainNotImplementedException()),
            tokenID = coinKey.suffix(),
            currency = currency.short
        )
        return when (val result = apiHelper.getCurrentCoinRate(request)) {
            is Result.Success<*> -> {
                val response = result.data as BaseResponse<*>?
                if (response != null) {
                    (response.result as CurrentCoinRateResponse).let { rateResponse ->
                        Result.Success(
                            CoinPriceData(
                                price = rateResponse.rate,
                                priceChange = rateResponse.difference,
                                currency = currency
                            )
                        )
                    }
                } else {
                    Result.Success(null)
                }
            }
            else -> result as Result.Error
        }
    }

    /**
     * The rate chart's history of [coinKey] in the selected currency: one bulk request for the day, week,
     * month and year intervals (CoinRateIntervalData.createDefaultRequest), each interval's points as
     * (updated at, rate); the half year is the year's points updated in the last six months.
     * A key without a chain id or a failed request gives null.
     */
    override suspend fun fetchRateHistory(coinKey: CoinKey): RateHistoryData? {
        // Reads the currency once, so the requested intervals and the fiat sign always match.
        val currency = settingsManager.currency
        val request = CoinRateHistoryBulkRequest(
            blockchainId = coinKey.getChainId() ?: return null,
            tokenId = coinKey.suffix(),
            intervalData = CoinRateIntervalData.createDefaultRequest(currency.short)
        )
        // A non-Success result, a null response or a null result list all give null.
        val result = apiHelper.getBulkHistoryRate(request) as? Result.Success<*> ?: return null
        @Suppress("UNCHECKED_CAST")
        val intervals = ((result.data as BaseResponse<*>?)?.result as List<CoinRateHistoryBulkResponse>?) ?: return null
        // The cutoff is six calendar months before now, in the default time zone. Calendar.add
        // clamps the day when the target month is shorter.
        val halfAYearAgo = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -6) }.time
        // Takes the first entry whose interval matches. A missing interval gives an empty list,
        // not null.
        val points = { interval: RateInterval ->
            intervals.firstOrNull { it.interval == interval.value }?.rateData.orEmpty().map { it.updateAt to it.rate }
        }
        // The half-year list keeps points that are not before the cutoff. A point that
        // parseIsoDate returns null for is dropped, because null == false is false. The year
        // points are mapped twice from the same response, with no second request.
        return RateHistoryData(
            fiatSign = currency.symbol,
            dayList = points(RateInterval.DAY),
            weekList = points(RateInterval.WEEK),
            monthList = points(RateInterval.MONTH),
            halfAYearList = points(RateInterval.YEAR).filter { parseIsoDate(it.first)?.before(halfAYearAgo) == false },
            yearList = points(RateInterval.YEAR),
        )
    }
}
