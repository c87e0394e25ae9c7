/*
 * Gson target holding the single redirect URL returned for a buy or sell transaction.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

data class BuySellTransactionResponse(
    @SerializedName("redirect_url")
    val redirectUrl: String,
)
