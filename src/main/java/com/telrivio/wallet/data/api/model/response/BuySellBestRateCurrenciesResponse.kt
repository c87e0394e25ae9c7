package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

data class BuySellBestRateCurrenciesResponse(
        val type: String,
        val coin: CoinResponse?,
        @rra("exchange_info") val exchangeInfo: List<ExchangeInfo>
) {

    /**
     * Matching is exact and case-sensitive; any other type string yields CurrencyType.ERROR.
     */
    val currencyType: CurrencyType
        get() =
            when (type) {
                "crypto" -> CurrencyType.CRYPTO
                "fiat" -> CurrencyType.FIAT
                else -> CurrencyType.ERROR
            }
}
