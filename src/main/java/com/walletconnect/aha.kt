package com.walletconnect

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen's click handler, by its [kind]: the back buttons of the first commit's ActionClickListener (aha), which
 * waits (its other kinds are Material's own lambdas and views in no file): 0 the currency screen, 2 the contacts
 * page's toolbar, 7 an activity's details, 9 the theme screen, 10 the transaction details, 13 the buy-sell web view,
 * 14 the exchange's done screen. Each acts as the system back button; nothing happens once the fragment has no activity.
 */
class aha(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 2, 7, 9, 10, 13, 14 -> fragment.activity?.run { onBackPressedDispatcher.onBackPressed() }
            else -> throw IllegalArgumentException("no click action of kind $kind")
        }
    }
}
