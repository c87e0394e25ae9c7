/*
 * Request body for creating a buy or sell transaction: source and target currency and network plus
 * the amount to convert.
 */
package com.telrivio.wallet.data.api.model.request

import com.walletconnect.JsonKey

/**
 * address and service default to null; unlike the other fields, address carries no JsonKey
 * annotation.
 */
data class BuySellCreateTransactionRequest(
    @JsonKey( "from_currency") val fromCurrency: String,
    @JsonKey(  "from_network") val fromNetwork: String,
    @JsonKey( "to_network") val toNetwork: String,
    @JsonKey(  "to_currency") val toCurrency: String,
    @JsonKey( "from_amount") val fromAmount: String,
    val address: String? = null,
    @JsonKey( "service") val service: String? = null,
)
