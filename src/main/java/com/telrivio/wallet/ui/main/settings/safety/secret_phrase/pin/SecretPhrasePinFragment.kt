package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin

import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.walletconnect.l8e
import com.telrivio.wallet.ui.auth.pin.PinFragment
import com.walletconnect.nuc
import com.walletconnect.pinVerifiedEvent
import com.walletconnect.rge
import com.walletconnect.vz3

class SecretPhrasePinFragment : PinFragment() {
    /**
     * The id given to the hint screen is read from these navigation arguments.
     */
    private val navArgs: SecretPhrasePinFragmentArgs by navArgs()

    override fun observeFlow() = viewModel.pinVerifiedEvent.observe(viewLifecycleOwner, vz3(nuc(10, this)))

    /**
     * Close steps back to the wallets list, as the first commit answers this screen's step back (ActionLambda,
     * PinEvent.StepBack); the base screen's end of a verified PIN (PinFlowHandler kind 1) leaves the phrase to [a0].
     */
    override fun onCancel() {
        if (viewModel.navigationFlow.value != PinEvent.Verified) activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun a0() {
        // Opens the hint screen and passes along the same id.
        l8e.j(
            rge.s(this),
            `SecretPhrasePinFragmentDirections$ActionSecretPhrasePinFragmentToSecretPhraseHintFragment`(navArgs.id),
        )
    }
}
