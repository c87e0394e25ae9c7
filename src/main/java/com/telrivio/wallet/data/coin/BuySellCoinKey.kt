/*
 * Builds a CoinKey and its exchange info list from a buy/sell best-rate currencies response.
 */
package com.telrivio.wallet.data.coin

import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.ExchangeInfo

data class BuySellCoinKey(
    val coinKey: CoinKey,
    val exchangeInfo: List<ExchangeInfo>,
) {

    companion object {

        fun createFromResponse(
            buySellCurrenciesResponse: BuySellBestRateCurrenciesResponse
        ): BuySellCoinKey {
            // A null coin yields blockchain 0 and no token, so the key is "0"; blockchain 5 with
            // token "abc" gives "5-abc".
            return BuySellCoinKey(
                coinKey = CoinKey.common(
                    blockchain = buySellCurrenciesResponse.coin?.blockchainId ?: 0,
                    token = buySellCurrenciesResponse.coin?.tokenId
                ),
                exchangeInfo = buySellCurrenciesResponse.exchangeInfo
            )
        }
    }
}
