package com.telrivio.wallet.data.api.model.request

import com.walletconnect.rra

/**
 * fromAmount is a String, so callers format it; address alone lacks rra.
 */
data class ExchangeCreateTransactionRequest(
    @field:rra("from_currency")
    val fromCurrency: String,
    @field:rra("from_blockchain")
    val fromBlockchain: String,
    @field:rra("to_currency")
    val toCurrency: String,
    @field:rra("to_blockchain")
    val toBlockchain: String,
    @field:rra("from_amount")
    val fromAmount: String,
    val address: String
)
