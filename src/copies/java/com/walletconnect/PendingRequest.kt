/*
 * Holds one pending request: its numeric id, the pairing topic it arrived on, and its payload
 * parameters.
 */
package com.walletconnect

import com.walletconnect.auth.common.model.PayloadParams

data class PendingRequest(
    val id: Long,
    val pairingTopic: String,
    val payloadParams: PayloadParams
)
