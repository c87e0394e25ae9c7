/*
 * Holds one unspent Bitcoin output parsed by Gson, mapping the JSON keys tx_hash and block_height
 * onto Kotlin names.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class BitcoinUnspentTransaction(
    val value: BigInteger,
    @SerializedName("tx_hash") val txId: String,
    val index: Int,
    @SerializedName("block_height") val blockHeight: BigInteger
) : Serializable
