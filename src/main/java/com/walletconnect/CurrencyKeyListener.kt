/*
 * Key listener for the amount view that resets its input on an Enter press and marks a click
 * pending for every other key event.
 */
package com.walletconnect

import android.view.KeyEvent
import android.view.View
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView

class CurrencyKeyListener constructor(
    @JvmField val amountView: CustomMultiCurrencyAmountView,
) :
    View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            amountView.resetInput()
        } else {
            amountView.clickPending = true
        }
        // Returning false never consumes the event, so the view's own key handling still runs.
        return false
    }
}
