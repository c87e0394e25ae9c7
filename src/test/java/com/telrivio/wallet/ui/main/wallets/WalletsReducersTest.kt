/*
 * Drives the wallets screen's reducers without a view model. fold runs a series of partial state
 * changes over an empty state, and each reducer takes the state the previous one returned. The
 * test then checks the combined lists and flags. It shows that a search set before the tokens
 * arrive still filters them, and that a selector search filters only the list its option names.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.walletconnect.LoadingWalletsIntent
import com.walletconnect.ScanQrToggleAction
import com.walletconnect.WalletsReducer
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletsReducersTest {

    private val eth = CoinDetails(CoinKey.common(60, null), "ETH", 18, "Ethereum")
    private val trx = CoinDetails(CoinKey.common(195, null), "TRX", 6, "Tron")
    private fun token(d: CoinDetails) = UICoinData(d.key_2, d, null, BigDecimal.ONE, null, false)

    /**
     * Every set and list starts empty, so any item in the asserted state came from one of the
     * folded changes.
     */
    private val empty = WalletsState(
        persistentSetOf(), persistentListOf(), persistentListOf(), persistentListOf(), persistentListOf(),
        persistentListOf(), persistentListOf(), 0, false, false, "", false, true, false, false, false, false, "", false,
    )

    private fun fold(vararg changes: WalletsReducer) = changes.fold(empty) { s, c -> c.reduce(s) }

    @Test
    fun walletsTokensAndSearchesMakeTheScreenState() {
        // Order matters here: "tron" is set before any tokens exist, yet filteredTokens ends as
        // trx alone, matched against the name Tron. So Tokens.Data applies the search already
        // stored.
        val state = fold(
            PartialStateChange.Search.SearchChange("tron"),
            PartialStateChange.Tokens.Data(setOf(eth.key_2, trx.key_2), listOf(token(eth), token(trx)), false),
            PartialStateChange.Tokens.AllCoins(listOf(eth, trx)),
            PartialStateChange.Wallets.Data(listOf(UIWalletCardData("Main", BigDecimal.ONE, null, "card_green", null)), true),
            PartialStateChange.SelectorSearch.SearchChange("eth", SearchOption.COIN),
            ScanQrToggleAction(true),
        )
        assertEquals(setOf(eth.key_2, trx.key_2), state.allCoins)
        assertEquals(listOf(trx), state.filteredTokens.map { it.details })
        // With SearchOption.COIN, the "eth" search narrows coinsDetailedFiltered to eth, while
        // selectorCoinWalletsFiltered keeps both coins; the COIN_WALLET search below narrows that
        // list instead.
        assertEquals(listOf(eth), state.coinsDetailedFiltered)
        assertEquals(listOf(eth, trx), state.selectorCoinWalletsFiltered.map { it.details })
        assertEquals(listOf("Main"), state.uiAllWallets.map { it.title })
        assertEquals(true, state.hideBalances && state.isOpenScanQR)
        assertEquals(false, state.loading)

        val inWallet = PartialStateChange.SelectorSearch.SearchChange("trx", SearchOption.COIN_WALLET).reduce(state)
        assertEquals(listOf(trx), inWallet.selectorCoinWalletsFiltered.map { it.details })
        assertEquals(false, LoadingWalletsIntent().reduce(state.copy(loading = true)).loading)
    }
}
