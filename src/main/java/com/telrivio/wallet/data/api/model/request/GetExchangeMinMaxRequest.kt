package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra

/**
 * Unlike the estimate request, this carries no blockchain fields and no amount.
 */
data class GetExchangeMinMaxRequest(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("to_currency")
    val toCurrency: String
)
