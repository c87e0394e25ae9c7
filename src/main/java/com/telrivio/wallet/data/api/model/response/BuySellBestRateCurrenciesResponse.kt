/*
 * Models one best-rate currency entry parsed from JSON and derives a CurrencyType from its raw
 * type string.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

data class BuySellBestRateCurrenciesResponse(
        val type: String,
        val coin: CoinResponse?,
        @SerializedName("exchange_info") val exchangeInfo: List<ExchangeInfo>
) {

    /**
     * Matching is exact and case-sensitive, so "Crypto" maps to ERROR.
     */
    val currencyType: CurrencyType
        get() =
            when (type) {
                "crypto" -> CurrencyType.CRYPTO
                "fiat" -> CurrencyType.FIAT
                else -> CurrencyType.ERROR
            }
}
