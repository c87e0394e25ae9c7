/*
 * Callback for BuySellWebViewFragment whose behaviour depends on action. When action is 0, a short
 * toast shows the message of p1. Any other value finishes the fragment's activity.
 */
package com.walletconnect

import android.widget.Toast
import kotlin.jvm.internal.Lambda
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellWebViewFragment

class BuySellWebViewCallback(
    val fragment: BuySellWebViewFragment,
    val action: Int,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (action) {
            // p1 must be an Exception here, or the cast fails.
            0 -> Toast.makeText(fragment.requireContext(), (p1 as java.lang.Exception).message, Toast.LENGTH_SHORT).show()
            else -> {
                fragment.activity?.getActivityFuture()?.finish()
                fragment.activity?.getActivityFuture()?.finish()
            }
        }
    }
}
