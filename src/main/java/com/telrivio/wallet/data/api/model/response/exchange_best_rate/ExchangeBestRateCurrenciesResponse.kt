package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.telrivio.wallet.data.api.model.response.CoinDetailedResponse
import com.walletconnect.rra

/**
 * A coin the best-rate exchange offers, with each service's support for it.
 */
data class ExchangeBestRateCurrenciesResponse(
    @rra("coin")
    val coinDetailed: CoinDetailedResponse,
    @rra("exchange_info")
    val exchangeInfo: List<ExchangeBestRareCoinInfo>,
)
