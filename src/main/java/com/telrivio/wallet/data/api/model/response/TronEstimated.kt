package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigInteger

/**
 * Every amount is BigInteger, so large values cannot overflow the way Int or Long could.
 */
data class TronEstimated(
    @rra("energy")
    val energy: BigInteger,
    @rra("bandwidth")
    val bandWidth: BigInteger,
    @rra("fee_energy")
    val feeEnergy: BigInteger,
    @rra("fee_bandwidth")
    val feeBandWidth: BigInteger,
    @rra("fee_account_activation")
    val feeAccountActivation: BigInteger,
    @rra("fee_total")
    val feeTotal: BigInteger,
)
