/*
 * Gson-mapped estimate pair; gasSafe is the part that EtherFeeDataResponse.getTotalFee adds to any
 * L1 fee.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class EstimationFee(
    @field:SerializedName("gas_safe") val gasSafe: BigInteger,
    @field:SerializedName("gas_limit_estimated") val gasLimitEstimated: BigInteger
): Serializable
