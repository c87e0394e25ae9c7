/*
 * Identifies a coin by a CoinType plus a string key.
 */
package com.telrivio.wallet.data.database.entity

import com.telrivio.wallet.data.coin.CoinType
import java.io.Serializable

data class SignalCoinKeyEntity(
    val type: CoinType,
    val key: String
):Serializable {
    companion object{
        /**
         * Both factories store the number as a decimal string, so enum(3) and custom(3) differ
         * only in type.
         */
        fun enum(index:Int) = SignalCoinKeyEntity(CoinType.ENUM, index.toString())
        fun custom(id:Int) = SignalCoinKeyEntity(CoinType.CUSTOM, id.toString())
    }
}
