package com.telrivio.wallet.data.api.model.response

import java.io.Serializable

/**
 * Holds the hash string returned for a sent transaction, as a Serializable model.
 */
data class SendTransactionResponse(
    val hash: String
): Serializable {
    override fun toString(): String {
        return "SendTransactionResponse(hash=$hash)"
    }
}
