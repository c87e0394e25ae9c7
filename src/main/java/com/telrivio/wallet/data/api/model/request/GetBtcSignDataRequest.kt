/*
 * Serializable holder of toAddress, address, chainId, a nullable tokenId and a BigInteger amount.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable
import java.math.BigInteger

data class GetBtcSignDataRequest(
    val toAddress: String,
    val address: String,
    val chainId: Int,
    val tokenId: String?,
    val amount: BigInteger
) : Serializable
