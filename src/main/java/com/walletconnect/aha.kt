package com.walletconnect

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** A screen's click handler, by its [kind]: 0 the currency screen's back button, 2 the contacts page's toolbar, 9 the theme screen's back button, 10 the transaction details' and 13 the buy-sell web view's back buttons; all go back. */
class aha(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 2, 7, 9 -> NavHostFragment.findNavController(fragment).popBackStack()
            10, 13 -> NavHostFragment.findNavController(fragment).popBackStack()
            // the exchange's done screen: back to the wallet it was started from
            14 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> throw IllegalArgumentException("no click action of kind $kind")
        }
    }
}
