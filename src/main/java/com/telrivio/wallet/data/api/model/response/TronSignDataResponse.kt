package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * Implements Serializable, so every field type must stay serializable; all are currently
 * primitives or String.
 */
data class TronSignDataResponse(
    @field:rra("number")
    val number: Long,
    @field:rra("tx_trie_root")
    val txTrieRoot: String,
    @field:rra("witness_address")
    val witnessAddress: String,
    @field:rra("parent_hash")
    val parentHash: String,
    @field:rra("version")
    val version: Int,
    @field:rra("timestamp")
    val timestamp: Long
): Serializable
