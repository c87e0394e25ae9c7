/*
 * Serializable coin key pairing a type with text; both factories store the number as decimal text,
 * so custom(7) gives key "7".
 */
package com.telrivio.wallet.data.database.entity

import com.telrivio.wallet.data.coin.CoinType
import java.io.Serializable

data class CoinKeyEntity(
    val type: CoinType,
    val key: String,
) : Serializable {
    companion object {
        fun enum(index: Int) = CoinKeyEntity(CoinType.ENUM, index.toString())

        fun custom(id: Int) = CoinKeyEntity(CoinType.CUSTOM, id.toString())
    }
}
