package com.walletconnect

import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.HandlerCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.telrivio.wallet.R

// The names CustomMultiCurrencyAmountView (utils/multi_currency_amount_view) uses for its helpers.

typealias ConstraintSetHelper = ConstraintSet

typealias ViewBindingUtils = ViewBindings

typealias ValueObserver<T> = Observer<T>

/** The amount view's focus listener (the first commit's MultiCurrencyAmountView2). */
typealias AmountViewFocusListener = MultiCurrencyAmountView2

/** The amount view's styleable attributes; index 0 is whether it starts expanded. */
object Styleables {
    val amountView: IntArray
        get() = R.styleable.CustomMultiCurrencyAmountView
}

/** Posts runnables tagged with a token, so that a later post can drop the queued one. */
object HandlerHelper {
    fun post(handler: Handler, runnable: Runnable, token: Any) = HandlerCompat.postDelayed(handler, runnable, token, 0)
}

/** Shows the soft keyboard for [view] once it is laid out. */
fun showKeyboard(view: View) {
    view.post(DelayedViewAction(view, 0))
}

/** Focuses the amount field and shows the keyboard for it. */
class FocusEditRunnable(private val binding: AmountViewBinding) : Runnable {
    override fun run() {
        binding.edit.requestFocus()
        showKeyboard(binding.edit)
    }
}

/** Refuses an edit that would leave more than [digits] digits after the decimal separator. */
class DecimalDigitsFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val separator = result.indexOfFirst { it == '.' || it == ',' }
        return if (separator >= 0 && result.length - separator - 1 > digits) "" else null
    }
}
