/*
 * Combines fee details with a list of unspent outputs read from the utxo key.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BitcoinSignDataResponse(
    val fee: BitcoinFee,
    @SerializedName("utxo")
    val unspentTransactions: List<BitcoinUnspentTransaction>
) : Serializable
