package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.SearchChange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/** Search reductions that the screens' partial changes delegate to. */
object gle {

    /** The receive screen's coin search: the list shown is the full list filtered by the input. */
    fun q(change: SearchChange, state: ReceiveState): ReceiveState = state.copy(
        coinSearchInput = change.input,
        filteredTokens = filterCoins(state.uiWalletTokens, change.input),
    )

    /** Case-insensitive match on the coin's short, long or blockchain names; empty input keeps all. */
    fun filterCoins(coins: List<CoinDetails>, input: String): ImmutableList<CoinDetails> = coins.filter {
        it.short.contains(input, ignoreCase = true) || it.long.contains(input, ignoreCase = true) ||
            it.shortBlockchainName.contains(input, ignoreCase = true) ||
            it.longBlockchainName.contains(input, ignoreCase = true)
    }.toPersistentList()
}
