package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.wallets.common.UICoinData

// The names ChatListLambda's builders call, in their plainest form.

/** Orders by kind: 5 puts the chats with the newest last message first, those without one last. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> compareValues((b as ChatConversation).lastMessageTimestamp, (a as ChatConversation).lastMessageTimestamp)
        else -> throw IllegalArgumentException("No order of kind $kind")
    }
}

/** A transfer's fee, as the balance check (ChatListLambda kind 1) reads it: null until it is known. */
class FeeHolder(val value: Any?)

/** Whether the balance covers the transfer (ChatListLambda kind 1). */
class ValidationResult(val isValid: Boolean)

/** A coin's row of the token list (ChatListLambda kind 2); none for a coin without details. */
fun UICoinData.Companion.create(
    key: CoinKey, details: CoinDetails?, price: CoinPriceData?, balance: CoinBalanceData, isHided: Boolean,
): UICoinData? = details?.let { UICoinData(key, it, price, balance.amount, balance.getConvertedAmount(price), isHided) }
