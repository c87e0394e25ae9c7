/*
 * Holds a coin key with a currency title and blockchain name, built from an exchange currencies
 * response.
 */
package com.telrivio.wallet.data.coin

import com.telrivio.wallet.data.api.model.response.ExchangeCurrenciesResponse
import java.io.Serializable

data class ExchangeCoinKey(
    val coinKey: CoinKey,
    val title: String,
    val blockchain: String
) : Serializable {
    companion object {
        /**
         * The CoinKey comes from the nested coin's blockchain and token ids; the title takes the
         * response's currency field.
         */
        fun createFromResponse(response: ExchangeCurrenciesResponse) = ExchangeCoinKey(
            coinKey = CoinKey.common(response.coin.blockchainId, response.coin.tokenId),
            title = response.currency,
            blockchain = response.blockchain
        )
    }
}
