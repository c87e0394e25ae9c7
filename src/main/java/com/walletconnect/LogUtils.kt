/*
 * Gathers logging helpers, URL extraction, the invoice-state reducer, a fade helper and two
 * lenient string formatters with the same body. The log helpers build a "TRuntime." tag and write
 * only when Log.isLoggable allows that level. reduce maps each invoice partial state onto a copy
 * of the view state, keeping the amount and the converted amount in step through the coin price.
 */
package com.walletconnect

import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.compose.ui.text.TextRange
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.walletconnect.l2f.isValidInvoice
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Before Android O the tag is cut to 23 characters, the tag length older releases accept;
 * "TRuntime." uses 9, so subtag "InvoiceRepository" gives "TRuntime.InvoiceReposit".
 */
private fun logTag(subTag: String): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        "TRuntime.$subTag".let { fullTag ->
            if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
        }
    } else {
        "TRuntime.$subTag"
    }
}

internal object LogUtils {

    fun errorLog(tag: String, message: String, exception: Exception) {
        val logTag = logTag(tag)
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception)
        }
    }

    fun debugLog(arg: Any?, tag: String, message: String) {
        val logTag = logTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            // Formatting happens only when DEBUG is loggable; message must be a String.format
            // pattern for the single arg, e.g. "id=%s" with 5 logs "id=5".
            Log.d(logTag, String.format(message, arg))
        }
    }

    fun extractUrl(link: String): String? {
        return "(https:\\/\\/www\\.|http:\\/\\/www\\.|https:\\/\\/|http:\\/\\/|www\\.)+[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)".toRegex().find(link)?.value
    }

}

/**
 * Only the four handled actions change the state; any other action returns viewState itself.
 */
internal fun reduce(action: InvoicePartialState, viewState: InvoiceState): InvoiceState {
    return when(action) {
        is InvoiceAmountReset -> {
            // When switching away from crypto input, the converted text is normalised, so "100.00"
            // becomes "100" and text toDecimalOrNull rejects becomes "0"; from fiat input the text
            // is kept.
            val convertedAmount: String = if (viewState.inputTypeCrypto) {
                viewState.convertedAmount.second.text.toDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: "0"
            } else {
                viewState.convertedAmount.second.text
            }

            // Both cursors move to the end of their text and inputTypeCrypto flips, so two resets
            // return to the original mode.
            viewState.copy(
                amount = viewState.amount.copy(
                    selection = TextRange(viewState.amount.text.length)
                ),
                convertedAmount = viewState.convertedAmount.copy(
                    second = AmountValue(
                        text = convertedAmount,
                        selection = TextRange(convertedAmount.length),
                    )
                ),
                inputTypeCrypto = !viewState.inputTypeCrypto,
            )
        }

        is InvoicePartialState.Amount.ChangeAmount -> {
            // Empty or rejected amount text counts as zero; the product with coinPrice.second goes
            // through scale(2) and is shown as plain text, never in exponent form.
            val convertedAmount = (action.amount.text.toDecimalOrNull() ?: BigDecimal.ZERO)
                .times(viewState.coinPrice.second).scale(2).toPlainString()
            // The converted amount takes its key from coinPrice.first, and isAbleToContinue is
            // recomputed from title, due date and the typed amount.
            viewState.copy(
                amount = action.amount,
                convertedAmount = Pair(
                    viewState.coinPrice.first,
                    AmountValue(
                        text = convertedAmount,
                        selection = TextRange(convertedAmount.length)
                    ),
                ),
                isAbleToContinue = isValidInvoice(title = viewState.title, dueDate = viewState.dueDate, amount = action.amount.text)
            )
        }

        is InvoicePartialState.Amount.ChangeConvertedAmount -> {
            // Converted value divided by the price to 8 decimals, HALF_DOWN, with trailing zeros
            // stripped: 10 ÷ 4 gives 2.50000000 and shows "2.5"; a zero price shows "0".
            val amount = (action.amount.text.toDecimalOrNull() ?: BigDecimal.ZERO)
                .let {
                    // A zero price with any scale would make the division fail
                    if (viewState.coinPrice.second.compareTo(BigDecimal.ZERO) != 0)
                        it.divide(viewState.coinPrice.second, 8, RoundingMode.HALF_DOWN).stripTrailingZeros() else
                        BigDecimal.ZERO
                }
                .run { toPlainString() }
            viewState.copy(
                amount = AmountValue(
                    text = amount,
                    selection = TextRange(amount.length)
                ),
                convertedAmount = Pair(
                    viewState.coinPrice.first,
                    action.amount
                ),
                isAbleToContinue = isValidInvoice(title = viewState.title, dueDate = viewState.dueDate, amount = action.amount.text)
            )
        }

        is InvoicePartialState.Amount.ValidAmount -> {
            // Only the amount text and its cursor change; the converted amount and
            // isAbleToContinue keep their previous values.
            viewState.copy(
                amount = AmountValue(
                    text = action.amount,
                    selection = TextRange(action.amount.length)
                )
            )
        }
        else -> viewState
    }
}

/**
 * visibility true fades the view to alpha 0 over duration milliseconds and then makes it
 * INVISIBLE; false fades it to alpha 1.
 */
fun fadeVisibility(view: View, visibility: Boolean, duration: Long) {
    val animator: ViewPropertyAnimator
    if (visibility) {
        // Fade out, then hide the view once the animation ends
        animator = view.animate().alpha(0f).setDuration(duration)
            .withEndAction { view.visibility = View.INVISIBLE }
    } else {
        // An invisible view is made visible at zero alpha before fading in
        if (view.visibility == View.INVISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        // A VISIBLE view fades in from its current alpha, and a GONE view stays GONE while its
        // alpha animates.
        animator = view.animate().alpha(1f).setDuration(duration)
    }
    animator.start()
}

// Replaces each "%s" with the next argument; arguments left over are appended in square brackets
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                // A throwing toString is logged at WARNING and replaced by "<class@identityHash
                // threw ExceptionClass>", so one bad argument does not stop the formatting.
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    // Each pass copies the text up to the next %s and then the next argument; surplus placeholders
    // stay literal, so "a%sb%s" with 1 gives "a1b%s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Leftover arguments go in brackets: "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

// Same formatting as lenientFormat
fun formatLenient(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                // Warnings go to the java.util.logging logger com.google.common.base.Strings,
                // naming lenientToString as the source method.
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    // With no arguments the loop is skipped and the whole template, any %s included, is returned
    // unchanged.
    builder.append(template, templateStart, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}
