package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * Only max is nullable, so a missing upper bound arrives as null while min is always present.
 */
data class BuySellMinMaxResponse(
    val min: String,
    val max: String?,
    @rra("from_currency")
    val fromCurrency: String,
    @rra("from_network")
    val fromNetwork: String,
    @rra("to_network")
    val toNetwork: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("service")
    val service: String? = null,
)
