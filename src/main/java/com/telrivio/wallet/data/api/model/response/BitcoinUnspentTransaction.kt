package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable
import java.math.BigInteger

/**
 * Implements Serializable; any field added later must be serializable too.
 */
data class BitcoinUnspentTransaction(
    val value: BigInteger,
    @rra("tx_hash") val txId: String,
    val index: Int,
    @rra("block_height") val blockHeight: BigInteger
) : Serializable
