/*
 * Describes one trace event as a type, a topic and a value, each nullable and read from its
 * matching JSON key.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName

data class TraceEvent(
    @SerializedName("type")
    val type: TraceType?,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("value")
    val value: TraceEventValue?
)
