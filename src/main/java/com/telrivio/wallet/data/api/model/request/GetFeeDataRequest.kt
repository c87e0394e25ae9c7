/*
 * Holds the parameters for a fee-data lookup on one chain, plus optional transfer and transaction
 * fields.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable
import java.math.BigInteger

/**
 * Only chainId and tokenId must be passed. Every other field defaults to null, and identifier
 * defaults to PENDING.
 */
data class GetFeeDataRequest constructor(
    val chainId: Int,
    val tokenId: String?,
    val address: String? = null,
    val addressTo: String? = null,
    val amount: BigInteger? = null,
    val from: String? = null,
    val to: String? = null,
    val data: String? = null,
    val value: String? = null,
    val identifier: IdentifierEnum = IdentifierEnum.PENDING
) : Serializable
