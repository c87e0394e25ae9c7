/*
 * Hosts the invoice creation screen in a ComposeView whose content is set once the view exists.
 * The InvoiceViewModel is resolved lazily through uhe.b, and the navigation arguments come through
 * qu7 as InvoiceCreationFragmentArgs. The ComposeView is created in onCreateView, filled in
 * onViewCreated and dropped in onDestroyView. Each onStart saves the window's soft-input mode and
 * switches it to adjust-pan, and onStop restores the saved mode.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.walletconnect.b92
import com.walletconnect.bb
import com.walletconnect.cd2
import com.walletconnect.g15
import com.walletconnect.gue
import com.walletconnect.haa
import com.walletconnect.ix5
import com.walletconnect.jo6
import com.walletconnect.ld5
import com.walletconnect.n6a
import com.walletconnect.pe2
import com.walletconnect.FragmentArgumentsProvider
import com.walletconnect.qu7
import com.walletconnect.tva
import com.walletconnect.ue2
import com.walletconnect.uhe
import com.walletconnect.za
import com.walletconnect.*

class InvoiceCreationFragment : ld5(R.layout.f_receive_invoice_creation, 15) {

    // onPause calls b() on this only when it has been set.
    var keyboardHelper: InvoiceCreationBackCallback? = null

    // This holds 0 until the first onStart that finds a window.
    var originalSoftInputMode = 0

    // The field is non-null only between onCreateView and onDestroyView, and onViewCreated relies
    // on that with !!.
    var composeView: ComposeView? = null

    val viewModel: Lazy<*>

    @JvmField val navArgs: qu7<*>

    init {
        // The same owner is passed to both za factories and to bb, so the view model is scoped to
        // that one owner.
        val viewModelOwner = jo6.b(ix5(this, 0))
        viewModel = uhe.b(
            this,
            InvoiceViewModel::class,
            za(viewModelOwner, 21),
            za(viewModelOwner, 22),
            bb(this, viewModelOwner, 21)
        )
        navArgs = qu7(InvoiceCreationFragmentArgs::class, FragmentArgumentsProvider(this, 24))
    }

    companion object {
        // Screen scaffold with the invoice content, restarted by the composer on recomposition.
        @JvmStatic
        fun InvoiceCreationFragment.screenContent(state: InvoiceState, listener: g15, composer: pe2, changed: Int) {
            // The cast throws if the composer is not a ue2.
            val restartComposer = composer as ue2
            restartComposer.b0(-2089838801)
            n6a.b(
                null, null, null, null, null, 0, b92.k, 0L, null,
                gue.l(restartComposer, -281820928, haa(8, state, listener, this)),
                restartComposer, 806879232, 447
            )
            // When x() returns a scope, the restart lambda captures the same arguments; when it
            // returns null, no restart is registered.
            val scope = restartComposer.x()
            if (scope != null) {
                scope.d = InvoiceScreenRestart(changed, this, state, listener)
            }
        }

        @JvmStatic
        fun InvoiceCreationFragment.getArgs(): InvoiceCreationFragmentArgs {
            // Reading value resolves the arguments lazily; the cast assumes qu7 was built for
            // InvoiceCreationFragmentArgs, which the init block does.
            return navArgs.value as InvoiceCreationFragmentArgs
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView!!.setContent(cd2(true, 1141137227, tva(5, this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext throws if the fragment is not attached.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onDestroyView() {
        // Clearing the field keeps no reference to the view past its lifecycle.
        composeView = null
        super.onDestroyView()
    }

    override fun onPause() {
        keyboardHelper?.b()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The current mode is saved before it is changed so that onStop can put it back; with no
        // window, the previous saved value stays.
        getActivity()?.window?.attributes?.softInputMode?.let { originalSoftInputMode = it }
        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStop() {
        super.onStop()
        getActivity()?.window?.setSoftInputMode(originalSoftInputMode)
    }
}
