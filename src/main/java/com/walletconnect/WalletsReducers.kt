package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.PartialStateChange
import com.telrivio.wallet.ui.main.wallets.SearchOption
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentList

/** A wallets-screen change whose reduction is named `a`. */
interface WalletsStateChange : WalletsReducer {
    fun a(viewState: WalletsState): WalletsState
    override fun reduce(walletsState: WalletsState): WalletsState = a(walletsState)
}

/** The token search of the wallets screen: the tokens shown are the wallet's tokens filtered. */
interface wl8 : WalletsStateChange {
    override fun a(viewState: WalletsState): WalletsState {
        val change = this as PartialStateChange.Search.SearchChange
        return viewState.copy(searchInput = change.input, filteredTokens = filterTokens(viewState.uiWalletTokens, change.input))
    }
}

/** The wallet's tokens and coins arrive; the lists shown keep their searches. */
interface pm8 : WalletsStateChange {
    override fun a(viewState: WalletsState): WalletsState = when (val change = this) {
        is PartialStateChange.Tokens.Data -> viewState.copy(
            allCoins = change.allCoins.toImmutableSet(),
            uiWalletTokens = change.tokens.toPersistentList(),
            filteredTokens = filterTokens(change.tokens, viewState.searchInput),
            selectorCoinWalletsFiltered = filterTokens(change.tokens, viewState.selectorSearchText),
            loading = change.loading,
        )
        is PartialStateChange.Tokens.AllCoins -> viewState.copy(
            allCoinsDetailed = change.allCoinsDetailed.toPersistentList(),
            coinsDetailedFiltered = gle.filterCoins(change.allCoinsDetailed, viewState.selectorSearchText),
        )
        else -> viewState
    }
}

/** The user's wallets arrive, with whether balances are hidden. */
interface tm8 : WalletsStateChange {
    override fun a(viewState: WalletsState): WalletsState {
        val change = this as PartialStateChange.Wallets.Data
        return viewState.copy(uiAllWallets = change.wallets.toPersistentList(), hideBalances = change.isHided)
    }
}

/** The search of the send/receive/exchange selector: in the wallet's tokens or in all coins. */
interface im8 : WalletsStateChange {
    override fun a(viewState: WalletsState): WalletsState {
        val change = this as PartialStateChange.SelectorSearch.SearchChange
        return when (change.searchOption) {
            SearchOption.COIN_WALLET -> viewState.copy(
                selectorSearchText = change.input,
                selectorCoinWalletsFiltered = filterTokens(viewState.uiWalletTokens, change.input),
            )
            SearchOption.COIN -> viewState.copy(
                selectorSearchText = change.input,
                coinsDetailedFiltered = gle.filterCoins(viewState.allCoinsDetailed, change.input),
            )
        }
    }
}

/** A scanned coin address; the screen acts on it. */
interface zm8 : WalletsStateChange

/** The tokens whose coin names match [input] (see [gle.filterCoins]). */
fun filterTokens(tokens: List<UICoinData>, input: String): ImmutableList<UICoinData> {
    val matching = gle.filterCoins(tokens.map { it.details }, input).toSet()
    return tokens.filter { it.details in matching }.toPersistentList()
}

/** The wallets screen's exchange-sheet change (ExchangeSelectorAction), reduced by WalletComposables' reduceWalletsState. */
interface ServiceHandle : WalletsReducer
