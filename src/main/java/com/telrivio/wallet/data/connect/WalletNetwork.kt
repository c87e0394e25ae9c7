/*
 * Names a network with its coin key as a Serializable value.
 */
package com.telrivio.wallet.data.connect

import com.telrivio.wallet.data.coin.CoinKey
import java.io.Serializable

data class WalletNetwork(
    val title: String,
    val coinKey: CoinKey
): Serializable {
    companion object {
        /**
         * Builds one from an EipNetwork, copying its network title and coin key.
         */
        fun common(network: EipNetwork) = WalletNetwork(
            title = network.networkTitle,
            coinKey = network.coinKey
        )
    }
}
