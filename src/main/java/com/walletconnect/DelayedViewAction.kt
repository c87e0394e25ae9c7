/*
 * A Runnable bound to one view: type 0 shows the soft keyboard for it, and any other type makes it
 * invisible.
 */
package com.walletconnect

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class DelayedViewAction(
    val view: View,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 asks for a plain show request without the forced or implicit flags.
                imm.showSoftInput(view, 0)
            }

            else -> view.visibility = View.INVISIBLE
        }
    }
}
