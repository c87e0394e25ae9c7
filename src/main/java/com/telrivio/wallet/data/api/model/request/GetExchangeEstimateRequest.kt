package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra

/**
 * Each currency is paired with its blockchain; only fromAmount may be null.
 */
data class GetExchangeEstimateRequest(
    @rra("from_currency")
    val fromCurrency: String,
    @rra("from_blockchain")
    val fromBlockchain: String,
    @rra("to_currency")
    val toCurrency: String,
    @rra("to_blockchain")
    val toBlockchain: String,
    @rra("from_amount")
    val fromAmount: String?,
)
