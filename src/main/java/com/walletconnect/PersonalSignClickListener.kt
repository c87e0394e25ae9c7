/*
 * Handles the buttons on the personal sign screen. Action 0 refreshes the view model and triggers
 * back navigation when an activity is present; any other action launches the session request
 * responder with loading shown.
 */
package com.walletconnect

import android.view.View

import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.telrivio.wallet.ui.main.settings.connect.sign.personal.WalletConnectPersonalSignFragment

class PersonalSignClickListener(
    @JvmField val fragment: WalletConnectPersonalSignFragment,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (this.action) {
            0 -> {
                // Refresh runs before the activity check, so the view model is refreshed even when
                // no activity is attached.
                this.fragment.viewModel().refresh()
                val activityHost: ActivityHost? = this.fragment.activity
                if (activityHost != null) {
                    activityHost.getBackPressedDispatcher()?.onBackPressed()
                }
            }
            else -> {
                val viewModel: WalletConnectSignViewModel = this.fragment.viewModel()
                ViewModelLaunches.launchWithLoading(viewModel, SessionRequestResponder(viewModel, null))
            }
        }
    }
}
