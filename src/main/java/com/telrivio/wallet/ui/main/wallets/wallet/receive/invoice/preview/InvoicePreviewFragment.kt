/*
 * Shows the invoice preview in a ComposeView that is created in onCreateView, filled in
 * onViewCreated and dropped in onDestroyView, and it reads the InvoiceViewModel held by the parent
 * fragment.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.walletconnect.cd2
import com.walletconnect.ld5
import com.walletconnect.tva

class InvoicePreviewFragment : ld5(R.layout.f_receive_invoice_preview, 17) {

    private var composeView: ComposeView? = null

    val viewModelLazy by viewModels<InvoiceViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content is set on each new view, so a view recreated after a return from the back
        // stack is filled again.
        composeView!!.setContent(cd2(true, 1824661540, tva(7, this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onDestroyView() {
        // Clearing the reference keeps the fragment, which can outlive its view, from holding on
        // to the destroyed ComposeView.
        composeView = null

        super.onDestroyView()
    }

}
