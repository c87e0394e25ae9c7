/*
 * Holds criteria for filtering one wallet's transactions: an optional second wallet and coin, a
 * date range and a direction.
 */
package com.telrivio.wallet.managers.transactions.filter

import com.telrivio.wallet.data.coin.CoinKey
import java.util.Date

/**
 * Both dates default to Date() at construction, so a filter built without them spans an empty
 * range at that moment; direction defaults to All.
 */
data class TransactionsFilter(
    val walletId: String,
    val secondWallet: String? = null,
    val coinKey: CoinKey? = null,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val direction: Direction = Direction.All
) {
    override fun toString(): String {
        return "TransactionsFilter(" +
                "walletId=$walletId, " +
                "secondWallet=$secondWallet, " +
                "coinKey=$coinKey, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "direction=$direction)"

    }
}
