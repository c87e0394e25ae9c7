/*
 * Handles values observed by the typed-data sign screen: index 0 takes a loading flag that toggles
 * the progress bar and button, 1 takes an exception whose message opens the error destination, and
 * any other index takes a connection event. Every branch casts the value first, so a value of the
 * wrong type throws ClassCastException.
 */
package com.walletconnect

import androidx.core.view.isVisible
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.managers.connect.WalletConnectEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionRespondSuccessEvent
import com.telrivio.wallet.ui.main.settings.connect.sign.data.WalletConnectTypeDataSignFragment
import kotlin.jvm.internal.Lambda

// Observer callbacks of the sign fragment, selected by index.
class WalletConnectSignFragmentObserver(
    private val fragment: WalletConnectTypeDataSignFragment,
    private val index: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val isLoading = value as Boolean
                fragment.viewBinding.progress.isVisible = isLoading
                fragment.viewBinding.button.isEnabled = !isLoading
            }
            1 -> {
                val error = value as Exception
                // The error's message, possibly null, is passed as the argument of the error
                // destination.
                fragment.findNavController().navigateSafely(
                    NavGraphDirections.errorDirections(
                        message = error.message
                    )
                )
            }
            else -> {
                val event = value as WalletConnectEvent
                // Only a successful session response closes the screen; every other event is
                // ignored.
                if (event is WalletConnectSessionRespondSuccessEvent) {
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        // Unit is returned because the function type requires a non-null Any result.
        return Unit
    }
}
