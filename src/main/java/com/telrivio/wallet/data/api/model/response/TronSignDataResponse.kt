/*
 * Carries a Tron block header's fields, parsed by Gson from snake_case JSON keys.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets the whole header, including its hashes and timestamp, pass
 * through Java serialization.
 */
data class TronSignDataResponse(
    @field:SerializedName("number")
    val number: Long,
    @field:SerializedName("tx_trie_root")
    val txTrieRoot: String,
    @field:SerializedName("witness_address")
    val witnessAddress: String,
    @field:SerializedName("parent_hash")
    val parentHash: String,
    @field:SerializedName("version")
    val version: Int,
    @field:SerializedName("timestamp")
    val timestamp: Long
): Serializable
