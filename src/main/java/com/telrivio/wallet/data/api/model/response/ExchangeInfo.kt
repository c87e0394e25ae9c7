package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One exchange service's support for a currency on a network: whether it takes the currency in
 * (deposit) and pays it out (withdrawal).
 */
data class ExchangeInfo(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("network")
    val network: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("deposit_enabled")
    val depositEnabled: Boolean,
    @SerializedName("withdrawal_enabled")
    val withdrawalEnabled: Boolean,
    @SerializedName("blockchain")
    val blockchain: String?,
) : Serializable
