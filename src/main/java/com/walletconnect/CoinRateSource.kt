package com.walletconnect

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData

/** Where the coin manager gets the coins' prices in the selected currency (CoinRateRepository). */
interface CoinRateSource {
    /** Fetches the prices of [coinKeys]: only those not yet known unless [isRefresh]. */
    suspend fun refreshRates(coinKeys: Collection<CoinKey>, isRefresh: Boolean)

    /** The known prices by coin, published anew after each fetch. */
    fun getRatesFlow(): LiveData<MutableMap<CoinKey, CoinPriceData>>
}
