package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * The utxo list itself is non-null, but it may still be empty.
 */
data class BitcoinSignDataResponse(
    val fee: BitcoinFee,
    @rra("utxo")
    val unspentTransactions: List<BitcoinUnspentTransaction>
) : Serializable
