package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigInteger

/**
 * Only gasSafe feeds EtherFeeDataResponse.getTotalFee; gasLimitEstimated is not added there.
 */
data class EstimationFee(
    @field:rra("gas_safe") val gasSafe: BigInteger,
    @field:rra("gas_limit_estimated") val gasLimitEstimated: BigInteger
): Serializable
