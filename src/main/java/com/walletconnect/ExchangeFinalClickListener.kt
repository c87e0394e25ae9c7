/*
 * Handles clicks on the exchange confirmation screen based on a fixed action code. Code 0 runs a
 * call chain on the fragment's activity, and any other code launches the final exchange coroutine
 * through the view model's loading wrapper.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalFragment

class ExchangeFinalClickListener(
    private val fragment: ExchangeFinalFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // If the fragment has no activity, the safe calls make this click do nothing.
                fragment.activity?.a()?.d()
            }

            else -> {
                val model = fragment.viewModel
                model.launchWithLoading(ExchangeFinalCoroutine(model))
            }
        }
    }
}
