package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra

/**
 * Amount travels as a String; service has no default, so callers must pass it, even null.
 */
data class GetBuySellEstimateRequest(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("from_network")
    val fromNetwork: String,
    @rra("to_network")
    val toNetwork: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("service")
    val service: String?,
    @rra("from_amount")
    val fromAmount: String
)
