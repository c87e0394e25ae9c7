package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

/**
 * Every field defaults to null, so a payload missing any key still constructs; readers must
 * null-check each value.
 */
data class TraceEventValue(
    @rra("owner") val owner: String? = null,
    @rra("operator") val operator: String? = null,
    @rra("from") val from: String? = null,
    @rra("to") val to: String? = null,
    @rra("direction") val direction: TraceDirection? = null,
    @rra("approved") val approved: Boolean? = null,
    @rra("token") val token: Token? = null,
    @rra("item") val item: Item? = null,
    @rra("items") val items: List<Item>? = null,
    @rra("total") val total: Total? = null,
)
