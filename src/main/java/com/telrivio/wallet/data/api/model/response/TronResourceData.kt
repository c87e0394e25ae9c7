package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.math.BigInteger

/**
 * Each resource is reported as a limit and a used amount, both held as BigInteger values.
 */
data class TronResourceData(
    @field:rra("free_bandwidth_limit")
    val freeBandWidthLimit: BigInteger,
    @field:rra("free_bandwidth_used")
    val freeBandwidthUsed: BigInteger,
    @field:rra("stake_bandwidth_limit")
    val stakeBandWidthLimit: BigInteger,
    @field:rra("stake_bandwidth_used")
    val stakeBandWidthUsed: BigInteger,
    @field:rra("stake_energy_limit")
    val stakeEnergyLimit: BigInteger,
    @field:rra("stake_energy_used")
    val stakeEnergyUsed: BigInteger,
)
