/*
 * Gson-mapped currency and blockchain entry with its coin and deposit and withdrawal flags; unlike
 * the sibling models, it is not Serializable.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeCurrenciesResponse(
    val currency: String,
    val blockchain: String,
    val coin: CoinResponse,
    @field:SerializedName("deposit_enabled") val depositEnabled: Boolean,
    @field:SerializedName("withdrawal_enabled") val withdrawalEnabled: Boolean
)
