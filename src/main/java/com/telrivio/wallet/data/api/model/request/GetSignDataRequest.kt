/*
 * Holds the same fields as GetFeeDataRequest, except that address is required here instead of
 * optional.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable
import java.math.BigInteger

/**
 * address, chainId and tokenId must be passed, though tokenId may be null. The rest default to
 * null, with identifier set to PENDING.
 */
data class GetSignDataRequest(
    val address: String,
    val chainId: Int,
    val tokenId: String?,
    val addressTo: String? = null,
    val amount: BigInteger? = null,
    val from: String? = null,
    val to: String? = null,
    val data: String? = null,
    val value: String? = null,
    val identifier: IdentifierEnum = IdentifierEnum.PENDING
) : Serializable
