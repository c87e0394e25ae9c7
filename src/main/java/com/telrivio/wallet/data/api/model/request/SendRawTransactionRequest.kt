/*
 * Bundles an address, chain id, optional token id and signed transaction into one serializable
 * request.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class SendRawTransactionRequest (
    val address: String,
    val chainId: Int,
    val tokenId: String?,
    val signedTransaction: RawTransaction
): Serializable
