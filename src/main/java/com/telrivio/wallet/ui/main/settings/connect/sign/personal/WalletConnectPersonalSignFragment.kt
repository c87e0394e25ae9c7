/*
 * Shows a WalletConnect personal-sign request and collects the user's answer. The flow matches the
 * other sign screens. onCreate gives the navigation argument to a fragment-scoped
 * WalletConnectSignViewModel. onViewCreated renders sessionRequest into viewPersonalSign and binds
 * loading, error and manager events. A back callback exists only between onResume and onPause. The
 * confirm button differs from the other screens: it delegates to a PersonalSignClickListener built
 * with this fragment instead of launching a responder itself.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.personal

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsWalletsConnectSignatureRequestBinding
import com.telrivio.wallet.managers.connect.WalletConnectionsEvent
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.walletconnect.ChangeObserver
import com.walletconnect.EventObserver
import com.walletconnect.HiltFragmentBase
import com.walletconnect.PersonalSignClickListener
import com.walletconnect.viewBindingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletConnectPersonalSignFragment : HiltFragmentBase(R.layout.f_settings_wallets_connect_signature_request, 18) {

    private val viewModel by viewModels<WalletConnectSignViewModel>()
    private val viewBinding by viewBindingFragment(FSettingsWalletsConnectSignatureRequestBinding::bind)
    private val navArgs by navArgs<WalletConnectPersonalSignFragmentArgs>()
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleSessionRequest stores the request for the observer in onViewCreated and starts a
        // transaction handler only when the data is transaction data.
        viewModel.handleSessionRequest(navArgs.requestData)
    }

    override fun onResume() {
        super.onResume()
        val callback = object : OnBackPressedCallback(true) {
            // Back does not pop the screen; it calls refresh, the same as the close button.
            override fun handleOnBackPressed() {
                viewModel.refresh()
            }
        }
        backCallback = callback
        // Registered on each resume and paired with the removal in onPause, so repeated resume
        // cycles do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sessionRequest.observe(viewLifecycleOwner) { requestData ->
            viewBinding.viewPersonalSign.root.safeObserve(lifecycle, requestData, ::initView)
        }
        viewBinding.btnConnect.setOnClickListener {
            // A new listener is built on every click and handed the clicked view.
            PersonalSignClickListener(this, 1).onClick(it)
        }
        viewBinding.btnClose.setOnClickListener {
            viewModel.refresh()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.loading.safeObserve(lifecycle, it)
        }
        // ChangeObserver wraps the callback for the view model's value stream, whose contents go
        // into the error view.
        viewModel.value.observe(viewLifecycleOwner, ChangeObserver {
            viewBinding.error.safeObserve(lifecycle, it)
        })
        viewModel.eventList.observe(viewLifecycleOwner, EventObserver { onEvent(it) })
    }

    /** The view model, as the screen's click listeners read it. */
    fun viewModel(): WalletConnectSignViewModel = viewModel

    override fun onPause() {
        super.onPause()
        backCallback?.remove()
    }

    private fun onEvent(event: Any) {
        when (event) {
            is WalletConnectionsEvent.Error -> viewBinding.error.renderError(lifecycle, event)
            is WalletConnectionsEvent.SessionAdded -> viewBinding.error.renderMessage(lifecycle, event)
        }
    }
}
