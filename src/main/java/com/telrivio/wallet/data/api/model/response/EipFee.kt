/*
 * Gson-mapped fee pair of a base amount and a priority amount read from the JSON key max_priority.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class EipFee(
    val base: BigInteger,
    @field:SerializedName("max_priority") val maxPriority: BigInteger
): Serializable
