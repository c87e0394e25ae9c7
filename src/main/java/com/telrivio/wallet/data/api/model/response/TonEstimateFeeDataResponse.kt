/*
 * Holds the four fee parts of a TON fee estimate as BigInteger values and implements Serializable.
 */
package com.telrivio.wallet.data.api.model.response

import com.walletconnect.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class TonEstimateFeeDataResponse(
    @SerializedName("in_fwd_fee") val inFwdFee: BigInteger,
    @SerializedName("storage_fee") val storageFee: BigInteger,
    @SerializedName("gas_fee") val gasFee: BigInteger,
    @SerializedName("fwd_fee") val fwdFee: BigInteger
) : Serializable {
    /**
     * Adds all four parts with BigInteger arithmetic, which cannot overflow; for example, 10 + 5 +
     * 20 + 3 gives 38.
     */
    fun getFeeTotal() = inFwdFee + storageFee + gasFee + fwdFee
}
