/*
 * Shows the receive screen with Compose instead of inflating its layout. The view created in
 * onCreateView is filled in onViewCreated and released in onDestroyView. The result launcher is
 * registered when the fragment is constructed and handed to i in onCreate. viewModel and args are
 * lazy and resolve on first access.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.walletconnect.b92
import com.walletconnect.cd2
import com.walletconnect.e15
import com.walletconnect.g15
import com.walletconnect.kc
import com.walletconnect.kx
import com.walletconnect.ld5
import com.walletconnect.n6a
import com.walletconnect.tva
import com.walletconnect.uc

class ReceiveFragment : ld5(R.layout.f_receive, 14) {

    private var composeView: ComposeView? = null

    val viewModel = viewModels<ReceiveViewModel>()

    @JvmField
    val args = navArgs<ReceiveFragmentArgs>()

    /**
     * Registered as a field initializer because Android requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private val activityLauncher = registerForActivityResult(kc(0), uc(22, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        i(activityLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ComposeView replaces the layout inflation, and a reference is kept so onViewCreated
        // can set its content.
        val composeView = ComposeView(requireContext())
        this.composeView = composeView
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onCreateView having run first and on onDestroyView not yet having
        // cleared the field.
        composeView!!.setContent(cd2(true, -1888395793, tva(4, this)))
    }

    @Composable
    fun ReceiveScreen(receiveState: ReceiveState, coinTap: g15, onClose: e15) {
        n6a.b(null, null, null, null, null, 0, b92.k, 0L, null, kx(receiveState, coinTap, onClose, this, 6))
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment does not keep the destroyed view
        // alive.
        composeView = null
        super.onDestroyView()
    }
}
