package com.walletconnect

import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.auth.start.StartFragment
import com.telrivio.wallet.ui.auth.start.StartFragmentDirections

/**
 * The start screen's click handlers; index picks one: 0 the back arrow, 1 restore a wallet, 2 create a
 * new wallet. Both wallet buttons start with setting up the PIN code.
 */
class vgb(private val fragment: StartFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> fragment.findNavController()
                .navigateSafely(StartFragmentDirections.actionStartFragmentToPinFragment(PinType.Create))
        }
    }
}
