/*
 * Holds the payload of one trace event as parsed by Gson. Every field is nullable and defaults to
 * null, so a consumer must null-check whichever fields a given event kind fills.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * item and items are mapped independently, so either one, both or neither may be present.
 */
data class TraceEventValue(
    @SerializedName("owner") val owner: String? = null,
    @SerializedName("operator") val operator: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("direction") val direction: TraceDirection? = null,
    @SerializedName("approved") val approved: Boolean? = null,
    @SerializedName("token") val token: Token? = null,
    @SerializedName("item") val item: Item? = null,
    @SerializedName("items") val items: List<Item>? = null,
    @SerializedName("total") val total: Total? = null,
)
