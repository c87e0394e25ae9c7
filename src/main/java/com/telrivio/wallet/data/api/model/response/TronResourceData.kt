/*
 * Holds a Tron account's resource figures as Gson parses them: free bandwidth, staked bandwidth
 * and staked energy, each given as a limit with its used amount.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class TronResourceData(
    @field:SerializedName("free_bandwidth_limit")
    val freeBandWidthLimit: BigInteger,
    @field:SerializedName("free_bandwidth_used")
    val freeBandwidthUsed: BigInteger,
    @field:SerializedName("stake_bandwidth_limit")
    val stakeBandWidthLimit: BigInteger,
    @field:SerializedName("stake_bandwidth_used")
    val stakeBandWidthUsed: BigInteger,
    @field:SerializedName("stake_energy_limit")
    val stakeEnergyLimit: BigInteger,
    @field:SerializedName("stake_energy_used")
    val stakeEnergyUsed: BigInteger,
)
