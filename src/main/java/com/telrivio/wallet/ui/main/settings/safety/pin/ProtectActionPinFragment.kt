/*
 * A PIN screen that reports its outcome to the caller as a fragment result, not through
 * navigation. A verified-PIN event and a cancel both end in finishWithResult. That method stores a
 * Boolean under "verified" for the request key from the navigation arguments and then triggers a
 * back press.
 */
package com.telrivio.wallet.ui.main.settings.safety.pin

import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.auth.pin.PinFragment
import com.walletconnect.EventObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.walletconnect.pinVerifiedEvent

class ProtectActionPinFragment : PinFragment() {

    override fun observeFlow() {
        viewModel.pinVerifiedEvent.observe(viewLifecycleOwner,
            EventObserver {
                finishWithResult(true)
            }
        )
    }

    /** The back arrow, and the base screen's end of a verified PIN (PinFlowHandler kind 1), reported as such. */
    override fun onCancel() {
        // A cancel counts as verified only when the navigation flow already holds
        // PinEvent.Verified.
        finishWithResult(viewModel.navigationFlow.value == PinEvent.Verified)
    }

    private fun finishWithResult(verified: Boolean) {
        setFragmentResult(
            protectArgs.requestKey,
            bundleOf("verified" to verified)
        )
        // The result is set before this back press that closes the screen.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun registerBackCallback() {}

    private val protectArgs: ProtectActionPinFragmentArgs by navArgs()
}
