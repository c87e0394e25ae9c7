/*
 * Serializable holder that pairs a blockchain id with a RawTraceEvent.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

/**
 * identifier defaults to IdentifierEnum.LATEST when it is omitted.
 */
data class GetEtherTraceEventsRequest (
    val blockchainId: Int,
    val identifier: IdentifierEnum = IdentifierEnum.LATEST,
    val rawTraceEvent: RawTraceEvent
): Serializable
