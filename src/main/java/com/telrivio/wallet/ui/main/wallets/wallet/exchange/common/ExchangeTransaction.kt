/*
 * Mutable, Serializable record of an exchange's parties, coin key, send and get amounts and send
 * scale. Unlike the best-rate variant, it carries no service limits, max flag or comment.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.common

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.walletconnect.ModelAnnotation
import java.io.Serializable

@ModelAnnotation
data class ExchangeTransaction(
    var fromCoinKey: CoinKey,
    var from: String,
    var showTo: String,
    var sendTo: String,
    var send: TransactionAmount,
    var get: TransactionAmount,
    var sendCoinScale: Int,
) : Serializable
