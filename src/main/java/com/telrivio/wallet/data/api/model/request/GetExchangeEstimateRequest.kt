/*
 * Request body for an exchange estimate, naming the source and target currency and blockchain.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under its snake_case key, and fromAmount may be null.
 */
data class GetExchangeEstimateRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("from_blockchain")
    val fromBlockchain: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("to_blockchain")
    val toBlockchain: String,
    @SerializedName("from_amount")
    val fromAmount: String?,
)
