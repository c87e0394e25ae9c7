/*
 * Identifies a coin by a type and a string key built from ids.
 */
package com.telrivio.wallet.data.coin

import java.io.Serializable

data class CoinKey(
    val type: CoinType,
    val key: String
) : Serializable {

    companion object {
        fun common(
            blockchain: Int,
            token: String? = null
        ) = CoinKey(
            type = CoinType.ENUM,
            key = if (token.isNullOrEmpty()) blockchain.toString() else "$blockchain-$token"
        )

        fun custom(id: Int) = CoinKey(
            type = CoinType.CUSTOM,
            key = id.toString()
        )
    }
}
