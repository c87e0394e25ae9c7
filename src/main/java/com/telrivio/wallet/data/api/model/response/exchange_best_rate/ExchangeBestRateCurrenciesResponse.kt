package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.telrivio.wallet.data.api.model.response.CoinDetailedResponse
import com.google.gson.annotations.SerializedName

/**
 * A coin the best-rate exchange offers, with each service's support for it.
 */
data class ExchangeBestRateCurrenciesResponse(
    @SerializedName("coin")
    val coinDetailed: CoinDetailedResponse,
    @SerializedName("exchange_info")
    val exchangeInfo: List<ExchangeBestRareCoinInfo>,
)
