/*
 * Gson reads id under its own name and maps the JSON keys name and icon_url onto title and icon.
 */
package com.telrivio.wallet.data.api.model.response.exchange_best_rate

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ExchangeServiceResponse(
    val id: String,
    @SerializedName("name")
    val title: String,
    @SerializedName("icon_url")
    val icon: String,
) : Serializable
