/*
 * Gson-mapped chain id, nonce and nested fee bundle, Serializable like its child so the whole tree
 * serializes.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class EtherSignDataResponse(
    @field:SerializedName("chain_id") val chainId: BigInteger,
    val nonce: BigInteger,
    val fee: EtherFeeDataResponse
) : Serializable
