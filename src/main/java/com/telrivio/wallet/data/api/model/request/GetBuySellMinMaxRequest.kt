package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra

/**
 * Same pair fields as the estimate request; service may be omitted and defaults to null.
 */
data class GetBuySellMinMaxRequest(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("from_network")
    val fromNetwork: String,
    @rra("to_network")
    val toNetwork: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("service")
    val service: String? = null
)
