package com.walletconnect

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.start.StartFragment

/**
 * The start screen's click handlers; index picks one: 0 the back arrow, 1 restore a wallet, 2 create a
 * new wallet. Both start with the wallet's personalization (name, card): restore goes on to the
 * phrase's input, create to the new phrase and its backup check; the PIN is set up last.
 */
class vgb(private val fragment: StartFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // A new wallet is named first (personalization), then its phrase is shown and checked
            // before the PIN is set up.
            2 -> fragment.findNavController().navigate(R.id.personalizationFragment, bundleOf("isRestore" to false))
            else -> fragment.findNavController().navigate(R.id.personalizationFragment, bundleOf("isRestore" to true))
        }
    }
}
