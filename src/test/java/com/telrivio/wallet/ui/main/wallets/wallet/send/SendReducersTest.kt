/*
 * Checks the send screen's reducers by folding a chain of partial-state changes over an empty
 * SendState and reading the fields that come out. `fold` applies each SendReducer in order, so
 * each change sees the state the one before it left. The single test first builds a send step by
 * step: coin, token search, contacts, recipient, amount, price and comment. It then applies
 * further reducers to that finished state: clearing the search, starting from a bare address, and
 * price updates with no price or with an unreadable amount.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.walletconnect.SearchClearAction
import com.walletconnect.SendReducer
import com.walletconnect.ValuePair
import com.walletconnect.ethereumKey
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SendReducersTest {

    private val usd = Currency("USD", "", "United States Dollar", "$", "", 2)
    private val eth = CoinDetails(CoinKey.common(60, null), "ETH", 18, "Ethereum")
    private val usdt = CoinDetails(CoinKey.common(60, "usdt"), "USDT", 6, "Tether")

    // The send screen's empty state, as SendViewModel builds it.
    private val empty = SendState(
        "", null, null, "", null, TextFieldValue("0", TextRange(1, 1)), null, false, false, "",
        persistentListOf(), persistentListOf(), BigDecimal.ZERO, null, false, true, false, false, false,
        SendStep.SET_ADDRESS_FLOW, CoinBalanceData(BigDecimal.ZERO), ValuePair("$", "0"),
        persistentListOf(), persistentListOf(), persistentListOf(), persistentListOf(),
        BalanceStatus.EnoughBalance, true, false, false, false, false, usd, false, false, null,
    )

    /**
     * Changes apply left to right, and each reduce receives the previous result. With no changes
     * the given state comes back unchanged.
     */
    private fun fold(state: SendState, vararg changes: SendReducer) = changes.fold(state) { s, c -> c.reduce(s) }

    @Test
    fun aSendIsBuiltStepByStep() {
        // A rate of 3.0 in USD. With the amount 2.5 typed below, the fiat value works out to 2.5 ×
        // 3.0 = 7.5.
        val price = CoinPriceData(BigDecimal("3.0"), BigDecimal.ONE, usd)
        val state = fold(
            empty.copy(proceedWithMax = true, uiWalletTokens = persistentListOf(
                UICoinData(eth.key_2, eth, null, BigDecimal.ONE, null, false),
                UICoinData(usdt.key_2, usdt, null, BigDecimal.ONE, null, false),
            )),
            SendPartialState.ChangeKey(eth.key_2),
            SendPartialState.Search.SearchChange("teth"),
            SendPartialState.Contact.ContactsData(listOf(UIContact(null, "Ann", "0xann"))),
            SendPartialState.ChangeStep.ToSetAmountStep("0xann"),
            SendPartialState.AmountChanges.Amount(TextFieldValue("2.5")),
            SendPartialState.Prices.Price(mapOf(eth.key_2 to price), eth.key_2),
            SendPartialState.ChangeStep.ToSetCommentStep(null),
            SendPartialState.ChangeComment("rent"),
        )
        // The start state sets proceedWithMax to true, so one of the folded changes must clear it.
        assertEquals(false, state.proceedWithMax)
        // Of the two wallet tokens, only USDT is left after the search text "teth".
        assertEquals(listOf(usdt), state.filteredTokens.map { it.details })
        assertEquals(listOf("0xann"), state.filteredContacts.map { it.address })
        assertEquals("0xann", state.address)
        assertEquals(SendStep.SET_COMMENT_FLOW, state.sendStep)
        // 2.5 × 3.0 = 7.5, paired with the "$" symbol of the usd currency.
        assertEquals("$" to "7.5", state.price.first to state.price.second)
        // BigDecimal.equals also compares scale, so the stored price must have scale 0 rather than
        // the 3.0 given.
        assertEquals(BigDecimal("3"), state.coinPrice)
        assertEquals("rent", state.comment)
        // Clearing the search brings both wallet tokens back into the filtered list.
        assertEquals(2, SearchClearAction.INSTANCE.reduce(state).filteredTokens.size)

        // A send started from a bare address (the chat) is an Ethereum send from zero.
        val byAddress = InitByAddress("0xbob").reduce(state)
        // Whatever coin and recipient the state held before, the bare-address start switches to
        // Ethereum and the new address.
        assertEquals(ethereumKey to "0xbob", byAddress.coinKey to byAddress.address)
        // The amount text and the fiat value both restart from "0".
        assertEquals("0" to "0", byAddress.amount.text to byAddress.price.second)

        // A coin with no price leaves the fiat value as it is; unreadable amounts count as zero.
        assertEquals("7.5", SendPartialState.Prices.Price(emptyMap(), eth.key_2).reduce(state).price.second)
        // "abc" cannot be read as a number, so repricing it gives a fiat value of 0.
        val unreadable = state.copy(amount = TextFieldValue("abc"))
        assertEquals("0", SendPartialState.Prices.Price(mapOf(eth.key_2 to price), eth.key_2).reduce(unreadable).price.second)
    }
}
