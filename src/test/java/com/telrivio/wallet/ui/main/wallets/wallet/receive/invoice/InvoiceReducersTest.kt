/*
 * Checks the invoice screen's reducers without a view model. Each InvoicePartialState is applied
 * to an InvoiceState through reduce, and fold chains several of them in order, starting from an
 * empty state. The first test traces the amount converted both ways at a coin price and tracks
 * when the form may continue. The second checks when an email may be sent and how the loading flag
 * switches the email field and the send button.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.walletconnect.InvoiceReducer
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class InvoiceReducersTest {

    // The invoice screen's empty state, as InvoiceViewModel builds it.
    private val empty = InvoiceState(
        null, null, "", "", "$" to BigDecimal.ZERO, CoinBalanceData(BigDecimal.ZERO), "", "", false, false, "",
        persistentListOf(), persistentListOf(), "", TextFieldValue("0", TextRange(1, 1)),
        "$" to TextFieldValue("0", TextRange(1, 1)), true, false, false, true,
        TextFieldValue("", TextRange(0, 0)), false, null, false, false, null, null
    )

    /**
     * Changes are applied left to right, and each reducer receives the state the one before it
     * returned, so their order matters: a price set before an amount lets that amount be
     * converted.
     */
    private fun fold(state: InvoiceState, vararg changes: InvoiceReducer) = changes.fold(state) { s, c -> c.reduce(s) }

    @Test
    fun anInvoiceConvertsItsAmountAndOpensOnceComplete() {
        var state = fold(
            empty,
            InvoicePartialState.Coin.ChangeCoinPrice("€" to BigDecimal("2")),
            InvoicePartialState.Amount.ChangeAmount(TextFieldValue("1.255")),
            InvoicePartialState.Data.Title("Rent"),
        )
        // At a price of 2, the amount 1.255 converts to 1.255 × 2 = 2.510, which is shown as 2.51.
        assertEquals("€" to "2.51", state.convertedAmount.first to state.convertedAmount.second.text)
        // There is a title and an amount but no due date yet, so the form may not continue.
        assertEquals(false, state.isAbleToContinue)

        state = fold(
            state,
            InvoicePartialState.Data.DueDate("01.01.2027"),
            InvoicePartialState.Amount.ChangeConvertedAmount(TextFieldValue("10")),
        )
        // Going the other way, a converted 10 at a price of 2 divides back to a coin amount of 5.
        assertEquals("5", state.amount.text)
        // Title, amount and due date are all set now, so the form may continue.
        assertEquals(true, state.isAbleToContinue)

        // A zero price gives no coin amount rather than failing; the amount typed decides whether it goes on.
        state = fold(state, InvoicePartialState.Currency.ChangeCurrency("£"),
            InvoicePartialState.Coin.ChangeCoinPrice("£" to BigDecimal.ZERO),
            InvoicePartialState.Amount.ChangeConvertedAmount(TextFieldValue("3")))
        // A converted 3 at a price of 0 leaves the coin amount at "0" instead of dividing by zero.
        assertEquals("0", state.amount.text)
        assertEquals(true, state.isAbleToContinue)
    }

    @Test
    fun theInvoiceCanBeMailedOnlyToAnAddress() {
        // "ann@" has no domain after the sign, so sending stays off.
        assertEquals(false, InvoicePartialState.Email.ChangeEmail(TextFieldValue("ann@")).reduce(empty).isAbleToSendEmail)
        // The spaces around a full address do not stop it from being accepted.
        assertEquals(true, InvoicePartialState.Email.ChangeEmail(TextFieldValue(" ann@mail.org ")).reduce(empty).isAbleToSendEmail)

        // While the mail goes out its field and the send button are off; after it, sending is open again.
        val ready = empty.copy(isAbleToContinue = true)
        // The test starts from a state that may continue; Loading(true) turns loading on and turns
        // both the email field and sending off.
        val sending = InvoicePartialState.Loading(true).reduce(ready)
        assertEquals(listOf(true, false, false), listOf(sending.isLoading, sending.isEmailEnabled, sending.isAbleToSendEmail))
        val sent = InvoicePartialState.Loading(false).reduce(sending)
        // Loading(false) turns loading off and turns both the field and sending back on.
        assertEquals(listOf(false, true, true), listOf(sent.isLoading, sent.isEmailEnabled, sent.isAbleToSendEmail))
    }
}
