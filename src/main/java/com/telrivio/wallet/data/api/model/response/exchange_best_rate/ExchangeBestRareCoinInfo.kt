package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One exchange service's support for a coin: the currency and network names it uses, and
 * whether it takes the coin in (deposit) and pays it out (withdrawal).
 */
data class ExchangeBestRareCoinInfo(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("network")
    val blockchain: String?,
    @SerializedName("service")
    val service: String,
    @SerializedName("deposit_enabled")
    val depositEnabled: Boolean,
    @SerializedName("withdrawal_enabled")
    val withdrawalEnabled: Boolean,
) : Serializable
