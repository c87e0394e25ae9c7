/*
 * Shows the invoice email screen in a ComposeView that onCreateView creates without calling super.
 * The view is created in onCreateView, given its content in onViewCreated and released in
 * onDestroyView, so the content exists only between those two callbacks. EmailContent takes the
 * screen state and two callbacks and passes them into the composed body.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.walletconnect.b92
import com.walletconnect.cd2
import com.walletconnect.gue
import com.walletconnect.haa
import com.walletconnect.ld5
import com.walletconnect.n6a
import com.walletconnect.pe2
import com.walletconnect.tva
import com.walletconnect.ue2
import com.walletconnect.vm7
import com.walletconnect.*

class InvoiceEmailFragment : ld5(R.layout.f_receive_invoice_final, 16) {

    private var composeView: ComposeView? = null

    // Scoped to the parent fragment, so every child fragment that asks the same parent for
    // InvoiceViewModel gets the same instance.
    val viewModelLazy by viewModels<InvoiceViewModel>({ requireParentFragment() })

    // Screen content inside a restart group; the scope re-runs it with the same arguments on recomposition.
    fun EmailContent(
        onCreateInvoice: () -> Unit,
        state: InvoiceState,
        onEmailTextChange: (String) -> Unit,
        composer: pe2,
        changed: Int
    ) {
        val composerImpl = composer as ue2
        composerImpl.b0(1524157536)
        // Unlike SuccessContent, this has no skip check, so the body is emitted on every call.
        n6a.b(
            null, null, null, null, null, 0, b92.k, 0L, null,
            gue.l(composerImpl, 1738136751, haa(state, onEmailTextChange, onCreateInvoice, 9)),
            composerImpl, 806879232, 447
        )
        composerImpl.x()?.d = vm7(this, onCreateInvoice, state, onEmailTextChange, changed, 9)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! depends on onCreateView having run, which the fragment framework does before
        // onViewCreated.
        composeView!!.setContent(cd2(true, -762608816, tva(6, this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onDestroyView() {
        composeView = null

        super.onDestroyView()
    }

}
