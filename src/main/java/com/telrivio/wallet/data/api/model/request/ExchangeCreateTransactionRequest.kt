package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * fromAmount is a String, so callers format it; address alone lacks SerializedName.
 */
data class ExchangeCreateTransactionRequest(
    @field:SerializedName("from_currency")
    val fromCurrency: String,
    @field:SerializedName("from_blockchain")
    val fromBlockchain: String,
    @field:SerializedName("to_currency")
    val toCurrency: String,
    @field:SerializedName("to_blockchain")
    val toBlockchain: String,
    @field:SerializedName("from_amount")
    val fromAmount: String,
    val address: String
)
