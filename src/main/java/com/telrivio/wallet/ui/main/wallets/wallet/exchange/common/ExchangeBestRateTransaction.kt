/*
 * Holds one best-rate exchange request that is passed as the navigation argument to the final
 * exchange screen. Being Serializable lets it travel in a Bundle, and that screen reads
 * send.coinKey plus serviceData's min, max and fromCurrency.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.common

import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateMinMaxResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import java.io.Serializable

data class ExchangeBestRateTransaction(
    val fromCoinKey: CoinKey,
    val from: String,
    val showTo: String,
    val sendTo: String,
    val send: TransactionAmount,
    val get: TransactionAmount,
    val sendCoinScale: Int,
    val serviceData: ExchangeBestRateMinMaxResponse? = null,
    val useMax: Boolean = false,
    val comment: String? = null,
) : Serializable
