/*
 * Gson-mapped fee bundle; getTotalFee derives one amount from its estimate and its optional l1
 * part.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class EtherFeeDataResponse(
    @field:SerializedName("gas_limit") val gasLimit: BigInteger,
    val legacy: LegacyFee,
    val eip1559: EipFee?,
    val estimation: EstimationFee,
    val l1: L1Fee?
) : Serializable {
    /**
     * A null l1 counts as zero, so gasSafe 100 with no l1 gives 100.
     */
    fun getTotalFee(): BigInteger = estimation.gasSafe + (l1?.fee ?: BigInteger.ZERO)
}
