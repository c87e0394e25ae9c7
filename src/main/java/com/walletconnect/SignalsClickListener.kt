/*
 * Routes a click on the signals screen by the clickType fixed at construction. Type 0 goes back,
 * type 1 posts Apply to the view model's action, and any other value resets the signals.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalsFragment

internal class SignalsClickListener(
    private val signalsFragment: SignalsFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            ClickType.BTN_BACK -> signalsFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            ClickType.BTN_APPLY -> signalsFragment.viewModel.action.value = SignalsAction.Apply
            else -> signalsFragment.resetSignals()
        }
    }

    private class ClickType {
        companion object {
            const val BTN_BACK = 0
            const val BTN_APPLY = 1
        }
    }
}
