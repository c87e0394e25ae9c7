/*
 * Holds three per-byte fee rates, low, medium and high, read from snake_case JSON keys.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * BigDecimal keeps fractional rates exact.
 */
data class BitcoinFeeByteCostData(
    @SerializedName("low_fee_per_byte")
    val lowFee: BigDecimal,
    @SerializedName("medium_fee_per_byte")
    val mediumFee: BigDecimal,
    @SerializedName("high_fee_per_byte")
    val highFee: BigDecimal
) : Serializable
