/*
 * A single callback whose behavior is fixed by caseIndex at construction: 0 toggles loading, 1
 * shows an error screen, and any other value handles WalletConnect events. Each branch casts the
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.managers.connect.WalletConnectEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionRespondSuccessEvent
import com.telrivio.wallet.ui.main.settings.connect.sign.transaction.WalletConnectTransactionSignFragment

class WalletConnectSignHandler(
    private val fragment: WalletConnectTransactionSignFragment,
    private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                // true shows the progress bar and disables confirm; false hides the bar and
                // enables confirm again.
                fragment.viewBinding.progress.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
                fragment.viewBinding.confirmButton.isEnabled = !p1
            }
            1 -> {
                p1 as Exception
                fragment.findNavController().navigateSafely(
                    NavGraphDirections.errorDirections(
                        p1.message
                    )
                )
            }
            else -> {
                p1 as WalletConnectEvent
                // Only a respond-success event leaves the screen, through a back press; all other
                // events are ignored.
                when (p1) {
                    is WalletConnectSessionRespondSuccessEvent ->
                        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    else -> {}
                }
            }
        }
    }
}
