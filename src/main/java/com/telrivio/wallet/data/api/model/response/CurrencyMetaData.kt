/*
 * Gson-mapped optional display details for a currency; every field is nullable, so a null hasRates
 * is distinct from false.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CurrencyMetaData(
    @SerializedName("has_rates")
    val hasRates: Boolean?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("symbol_singular")
    val symbolSingular: String?
) : Serializable
