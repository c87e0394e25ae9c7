/*
 * Holds size, safe fee, fee and change as BigInteger whole numbers.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

/**
 * vsize has no SerializedName, so Gson reads it from the JSON key vsize.
 */
data class BitcoinFeeEstimation(
    val vsize: BigInteger,
    @SerializedName("fee_safe")
    val feeSafe: BigInteger,
    @SerializedName("fee")
    val fee: BigInteger,
    @SerializedName("change")
    val change: BigInteger
) : Serializable
