/*
 * Shows the invoice success screen and overrides the back action for as long as its view exists.
 * Its inputs are navigation arguments rather than a view model. The same arguments feed the back
 * callback and both screen actions. SuccessContent skips redrawing when both callbacks are
 * unchanged, and it compares each callback unless the caller's changed bits already describe it.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.b92
import com.walletconnect.cd2
import com.walletconnect.gue
import com.walletconnect.ld5
import com.walletconnect.n6a
import com.walletconnect.op5
import com.walletconnect.pe2
import com.walletconnect.qx5
import com.walletconnect.tva
import com.walletconnect.ue2
import com.walletconnect.InvoiceSuccessFragmentArgs
import com.walletconnect.*

class InvoiceSuccessFragment : ld5(R.layout.f_email_done, 18) {

    private var composeView: ComposeView? = null

    // Despite its name, this holds the navigation arguments, which are read lazily from the
    // fragment's arguments bundle.
    val viewModelLazy by navArgs<InvoiceSuccessFragmentArgs>()

    // Screen content inside a restart group; skipped when neither callback changed since the last composition.
    fun SuccessContent(
        onInvoiceAction: () -> Unit,
        onWalletAction: () -> Unit,
        composer: pe2,
        changed: Int
    ) {
        val composerImpl = composer as ue2
        composerImpl.b0(1430727788)
        // Bits 0xe describe the first callback. When the caller left them at 0, j decides the
        // value: 4 marks the callback changed and 2 marks it unchanged.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.j(onInvoiceAction)) 4 else 2)
        } else {
            changed
        }
        val flags = if ((changed and 0x70) == 0) {
            dirty or (if (composerImpl.j(onWalletAction)) 32 else 16)
        } else {
            dirty
        }
        // For example, if both callbacks are unchanged the flags are 2 | 16 = 18, and 18 and 0x5b
        // is still 18, so when G() also returns true, U() runs in place of the content.
        if ((flags and 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U()
        } else {
            n6a.b(
                null, null, null, null, null, 0, b92.k, 0L, null,
                gue.l(composerImpl, -895531267, op5(13, onWalletAction, onInvoiceAction)),
                composerImpl, 806879232, 447
            )
        }
        composerImpl.x()?.d = qx5(this, onInvoiceAction, onWalletAction, changed, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView!!.setContent(cd2(true, -127920855, tva(8, this)))
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed and cannot fire after onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, InvoiceSuccessBackCallback(this, viewModelLazy.b, viewModelLazy.c, viewModelLazy.a))
    }

    override fun onDestroyView() {
        composeView = null

        super.onDestroyView()
    }

}
