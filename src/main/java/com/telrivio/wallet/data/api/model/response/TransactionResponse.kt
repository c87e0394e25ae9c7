/*
 * Carries one transaction summary. Java serialization of it also needs AmountResponse and every
 * nested value to be serializable.
 */
package com.telrivio.wallet.data.api.model.response

import java.io.Serializable

data class TransactionResponse(
    val hash: String,
    val timestamp: String?,
    val direction: String,
    val status: String,
    val from: List<String>,
    val to: List<String>,
    val total: AmountResponse,
    val fee: AmountResponse?
) : Serializable
