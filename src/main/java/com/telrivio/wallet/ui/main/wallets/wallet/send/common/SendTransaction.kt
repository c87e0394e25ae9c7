/*
 * Carries one outgoing transfer (coin key, addresses, amount, fee, scale, max flag and optional
 * comment) as a Serializable value. The empty companion gives a target for companion extension
 * functions.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.common

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import java.io.Serializable

data class SendTransaction(
    val sendCoinKey: CoinKey,
    val from: String,
    val to: String,
    val amount: TransactionAmount,
    val fee: TransactionAmount,
    val scale: Int,
    val useMax: Boolean,
    val comment: String?
): Serializable {
    companion object
}
