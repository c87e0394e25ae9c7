/*
 * Holds Tron resource and fee estimates as BigInteger, mapped from snake_case keys. Gson ignores
 * Kotlin non-null types, so a missing key still leaves null here.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class TronEstimated(
    @SerializedName("energy")
    val energy: BigInteger,
    @SerializedName("bandwidth")
    val bandWidth: BigInteger,
    @SerializedName("fee_energy")
    val feeEnergy: BigInteger,
    @SerializedName("fee_bandwidth")
    val feeBandWidth: BigInteger,
    @SerializedName("fee_account_activation")
    val feeAccountActivation: BigInteger,
    @SerializedName("fee_total")
    val feeTotal: BigInteger,
)
