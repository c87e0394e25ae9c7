/*
 * Folds receive-screen reducers over a blank ReceiveState and checks the result. The cases are
 * opening on a coin with the coin list loaded, filtering that list by search, clearing the filter,
 * a null balance, and the Tron warning. Each reducer's reduce takes a state and returns the next
 * one, so fold applies them in argument order.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.HideCoinsBtmSheet
import com.walletconnect.ReceiveReducer
import com.walletconnect.tronKey
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ReceiveReducersTest {

    private val btc = CoinDetails(CoinKey.common(0, null), "BTC", 8, "Bitcoin", shortBlockchainName = "BTC")
    /**
     * BTC has only a short chain name and USDT only a long one, "Ethereum", which is what the
     * search "ethereum" matches.
     */
    private val usdt = CoinDetails(CoinKey.common(60, "usdt"), "USDT", 6, "Tether", longBlockchainName = "Ethereum")

    // The view model's empty state, as ReceiveViewModel builds it.
    private val empty = ReceiveState(
        null, null, "", "", CoinBalanceData(BigDecimal.ZERO), false, false, false, false, false, "", null,
        false, persistentListOf(), persistentListOf(), null
    )

    private fun fold(vararg changes: ReceiveReducer) = changes.fold(empty) { state, change -> change.reduce(state) }

    @Test
    fun openingOnACoinThenSearchingFiltersTheCoinList() {
        val state = fold(
            ReceivePartialState.Initial.Init(btc.key_2, btc, true, true, "wallet-1"),
            ReceivePartialState.Initial.InitCoins(listOf(btc, usdt)),
            ReceivePartialState.Search.SearchChange("ethereum"),
            ReceivePartialState.Addresses.ChangeAddresses("0xabc", "me.eth"),
        )
        assertEquals(btc, state.coinDetails)
        assertEquals(true, state.hideBalances)
        // The coins are sorted by their chain's short name (USDT's is empty), the list shown by the long one.
        assertEquals(listOf(usdt, btc), state.uiWalletTokens)
        assertEquals(listOf(usdt), state.filteredTokens)
        assertEquals("0xabc" to "me.eth", state.address to state.ens)

        // Clearing the search shows every coin again; new coins show whole, whatever the search.
        assertEquals(listOf(usdt, btc), SearchChange("").reduce(state).filteredTokens)
        assertEquals(listOf(usdt, btc), HideCoinsBtmSheet.reduce(state).filteredTokens)
        assertEquals(listOf(btc, usdt), fold(SearchChange("bit"), InitCoins(listOf(usdt, btc))).filteredTokens)
    }

    @Test
    fun aMissingBalanceCountsAsZero() {
        // A balance set to ten and then to null ends at zero, not at the earlier ten.
        val state = fold(ChangeBalance(CoinBalanceData(BigDecimal.TEN)), ChangeBalance(null))
        // compareTo rather than equals, since BigDecimal equality also compares scale.
        assertEquals(0, state.balance.amount.compareTo(BigDecimal.ZERO))
    }

    @Test
    fun aTronCoinShowsTheTronWarning() {
        // The key alone sets the warning here, because the coin details passed are null.
        assertEquals(true, ChangeCoin(tronKey, null).reduce(empty).shouldShowTronWarning)
        assertEquals(false, ChangeCoin(btc.key_2, btc).reduce(empty).shouldShowTronWarning)
    }
}
