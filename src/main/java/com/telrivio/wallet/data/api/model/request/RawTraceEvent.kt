/*
 * Trace event whose from, to, data and value are nullable strings defaulting to null.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class RawTraceEvent(
    val from: String? = null,
    val to: String? = null,
    val data: String? = null,
    val value: String? = null
) : Serializable
