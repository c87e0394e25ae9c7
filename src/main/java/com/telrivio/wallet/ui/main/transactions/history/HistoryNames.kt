package com.telrivio.wallet.ui.main.transactions.history

import com.telrivio.wallet.R
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.walletconnect.hasDateRange
import com.walletconnect.shortenAddress
import com.walletconnect.walletAddress

// The names the history screen reads: the wallet's (its header) and the filter's (its filter button).

/** The wallet's name; none while its title is blank. */
val WalletData.name: String?
    get() = title.ifBlank { null }

/** The wallet's public address (its Ethereum address, the one its other screens show). */
val WalletData.publicAddress: String
    get() = walletAddress

/** Whether the wallet holds more than one coin. */
fun WalletData.isMultiWallet(): Boolean = coins.size > 1

object WalletUIUtils {
    /** An address as the header shows it: its first and last six characters. */
    fun formatAddress(address: String): String = address.shortenAddress()
}

object WalletUtils {
    /** The header's icon: one for a wallet of several coins, another for a one-coin wallet. */
    fun getWalletIcon(isMultiWallet: Boolean): Int =
        if (isMultiWallet) R.drawable.ic_wallet_multi else R.drawable.ic_wallet_single
}

/**
 * How many criteria the filter sets, by the first commit's rule of an active filter: the other side's
 * address when given, the direction when it is not All, and the dates when one of them is not today
 * (today to today, the filter's default, narrows nothing).
 */
val TransactionsFilter.size: Int
    get() = listOf(secondWallet != null, direction != Direction.All, hasDateRange()).count { it }

fun TransactionsFilter.isEmpty(): Boolean = size == 0
