/*
 * Describes one conversion from a currency on one network to a currency on another, through a
 * named service.
 */
package com.telrivio.wallet.data.api.model.request

import com.walletconnect.JsonKey

/**
 * amount is the only mutable field and starts as null, so it can be set after construction; it
 * maps to from_amount.
 */
data class BuySellBestRateMinMaxData(
    @JsonKey( "from_currency") val fromCurrency: String,
    @JsonKey(  "from_network") val fromNetwork: String,
    @JsonKey( "to_network") val toNetwork: String,
    @JsonKey(  "to_currency") val toCurrency: String,
    @JsonKey( "service") val service: String,
    @JsonKey(  "from_amount") var amount: String? = null
)
