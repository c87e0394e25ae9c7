/*
 * Pairs a coin key with the list of best-rate exchange entries for that coin, built from a
 * best-rate currencies response.
 */
package com.telrivio.wallet.data.coin

import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRareCoinInfo
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateCurrenciesResponse
import java.io.Serializable

data class ExchangeBestRateCoinKey(
    val coinKey: CoinKey,
    val exchangeInfo: List<ExchangeBestRareCoinInfo>
) : Serializable {
    companion object {
        /**
         * Builds the CoinKey from the detailed coin's blockchain and token ids via CoinKey.common
         * and passes the exchange info list through unchanged.
         */
        fun createFromResponse(response: ExchangeBestRateCurrenciesResponse) = ExchangeBestRateCoinKey(
            coinKey = CoinKey.common(response.coinDetailed.blockchainId, response.coinDetailed.tokenId),
            exchangeInfo = response.exchangeInfo,
        )
    }
}
