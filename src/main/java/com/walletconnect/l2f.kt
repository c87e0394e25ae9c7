package com.walletconnect

import androidx.compose.ui.text.TextRange
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import java.math.BigDecimal
import java.math.RoundingMode

/** The invoice amount reductions: the amount in coins and its value in the price's currency. */
object l2f {

    /** The amount typed in coins; its converted value follows at the coin's price (2 places). */
    fun e(change: InvoicePartialState.Amount.ChangeAmount, state: InvoiceState): InvoiceState {
        val converted = convert(change.amount.text, state.coinPrice.second)
        return state.copy(
            amount = change.amount,
            convertedAmount = qg8(state.coinPrice.first, jxb(converted, TextRange(converted.length))),
            isAbleToContinue = isValidInvoice(state.title, state.dueDate, change.amount.text),
        )
    }

    /** The amount typed in the price's currency; the coin amount follows (8 places, half down). */
    fun e(change: InvoicePartialState.Amount.ChangeConvertedAmount, state: InvoiceState): InvoiceState {
        val price = state.coinPrice.second
        val typed = DecimalParser.parseDecimal(change.amount.text) ?: BigDecimal.ZERO
        // A zero price has no coin amount: the division would fail.
        val amount = if (price.signum() == 0) "0"
        else typed.divide(price, 8, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()
        return state.copy(
            amount = jxb(amount, TextRange(amount.length)),
            convertedAmount = qg8(state.coinPrice.first, change.amount),
            isAbleToContinue = isValidInvoice(state.title, state.dueDate, amount),
        )
    }

    /** A corrected amount text replaces the amount, with the cursor at its end. */
    fun e(change: InvoicePartialState.Amount.ValidAmount, state: InvoiceState): InvoiceState =
        state.copy(amount = jxb(change.amount, TextRange(change.amount.length)))

    /** [amount] in coins at [price], with 2 decimal places; unreadable input counts as zero. */
    fun convert(amount: String, price: BigDecimal): String =
        ((DecimalParser.parseDecimal(amount) ?: BigDecimal.ZERO) * price).setScale(2, RoundingMode.HALF_DOWN).toPlainString()

    /** An invoice can go on once it has a title, a due date and an amount above zero. */
    fun isValidInvoice(title: String, dueDate: String, amount: String): Boolean =
        title.isNotBlank() && dueDate.isNotBlank() && (DecimalParser.parseDecimal(amount)?.signum() ?: 0) > 0
}
