package com.walletconnect

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.utils.views.rate_view.RateHistoryData

/** Where the coin manager gets the coins' prices in the selected currency (CoinRateRepository). */
interface CoinRateSource {
    /** Fetches the prices of [coinKeys]: only those not yet known unless [isRefresh]. */
    suspend fun refreshRates(coinKeys: Collection<CoinKey>, isRefresh: Boolean)

    /** The known prices by coin, published anew after each fetch. */
    fun getRatesFlow(): LiveData<MutableMap<CoinKey, CoinPriceData>>

    /** Fetches [coinKey]'s rate history in the selected currency for the rate chart; null when it can't be had. */
    suspend fun fetchRateHistory(coinKey: CoinKey): RateHistoryData?
}
