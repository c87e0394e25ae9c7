/*
 * Holds a coin's display data, identified by its CoinKey.
 */
package com.telrivio.wallet.data.coin

import com.walletconnect.KeyedContent

data class CoinDetails(
    val key_2: CoinKey,
    val short: String,
    val scale: Int,
    val long: String,
    val icon: String = "https://cdn4.iconfinder.com/data/icons/proglyphs-shopping-and-finance/512/Coin_-_Bitcoin-256.png",
    val network: String = "",
    val shortBlockchainName: String = "",
    val longBlockchainName: String = "",
    val needBadge: Boolean = false
) : KeyedContent, java.io.Serializable {
    /**
     * Only short, long and icon feed content; network, the blockchain names and needBadge are left
     * out.
     */
    override val content: String get() = short + long + icon
    /**
     * Equal CoinKeys give equal keys.
     */
    override val key: String get() = key_2.toString()
}
