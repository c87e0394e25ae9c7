/*
 * Describes a currency offered for buying or selling, parsed from JSON, with deposit and
 * withdrawal flags and a default exchange amount.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BuySellCurrenciesResponse(
    val currency: String,
    val network: String,
    val type: String,
    val coin: CoinResponse?,
    @SerializedName("deposit_enabled") val depositEnabled: Boolean,
    @SerializedName("withdrawal_enabled") val withdrawalEnabled: Boolean,
    @SerializedName("default_exchange_value") val defaultExchangeValue: BigDecimal
) {
    /**
     * Recomputed on every access; any value other than exactly "crypto" or "fiat" becomes ERROR
     * instead of failing.
     */
    val currencyType: CurrencyType
        get()  =
            when (type) {
                "crypto" -> CurrencyType.CRYPTO
                "fiat" -> CurrencyType.FIAT
                else -> CurrencyType.ERROR
            }
}
