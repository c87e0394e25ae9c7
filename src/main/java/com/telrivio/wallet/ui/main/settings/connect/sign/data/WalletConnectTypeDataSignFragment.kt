/*
 * Shows a WalletConnect typed-data signing request and lets the user answer it. onCreate passes
 * the navigation argument to the fragment's WalletConnectSignViewModel. onViewCreated then binds
 * the request, loading, error and event streams to the view and wires the buttons. onResume and
 * onPause add and remove a back callback that routes back presses into refresh. Confirm launches a
 * SessionRequestResponder with a null argument, while close and back both call refresh.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.data

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsWalletsConnectTypedDataRequestBinding
import com.telrivio.wallet.managers.connect.WalletConnectionsEvent
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.walletconnect.ChangeObserver
import com.walletconnect.EventObserver
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SessionRequestResponder
import com.walletconnect.ViewModelLaunches
import com.walletconnect.viewBindingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletConnectTypeDataSignFragment : HiltFragmentBase(R.layout.f_settings_wallets_connect_typed_data_request, 17) {

    /**
     * viewModels() with no owner scopes the view model to this fragment, so it outlives
     * configuration changes but is not shared with the other sign screens.
     */
    private val viewModel by viewModels<WalletConnectSignViewModel>()
    internal val viewBinding by viewBindingFragment(FSettingsWalletsConnectTypedDataRequestBinding::bind)
    private val navArgs by navArgs<WalletConnectTypeDataSignFragmentArgs>()
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so sessionRequest already holds the request when
        // onViewCreated starts observing, and LiveData hands that current value to the new
        // observer.
        viewModel.handleSessionRequest(navArgs.requestData)
    }

    override fun onResume() {
        super.onResume()
        // Enabled from the start and added last, so the dispatcher offers it the back press before
        // default navigation.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.refresh()
            }
        }
        backCallback = callback
        // Added without a lifecycle owner, so its removal depends on the matching call in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and is not
        // doubled when the view is rebuilt.
        viewModel.sessionRequest.observe(viewLifecycleOwner) { requestData ->
            viewBinding.viewTypedData.root.safeObserve(lifecycle, requestData, ::initView)
        }
        viewBinding.btnConnect.setOnClickListener {
            ViewModelLaunches.launchWithLoading(viewModel, SessionRequestResponder(viewModel, null))
        }
        viewBinding.btnClose.setOnClickListener {
            viewModel.refresh()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.loading.safeObserve(lifecycle, it)
        }
        viewModel.value.observe(viewLifecycleOwner, ChangeObserver {
            viewBinding.error.safeObserve(lifecycle, it)
        })
        viewModel.eventList.observe(viewLifecycleOwner, EventObserver { onEvent(it) })
    }

    override fun onPause() {
        super.onPause()
        // Removing on each pause, with a new callback added on each resume, leaves one callback
        // from this fragment registered while it is resumed and none otherwise.
        backCallback?.remove()
    }

    private fun onEvent(event: Any) {
        // Only these two event types are rendered, both into the error view; any other event falls
        // through the when and is ignored.
        when (event) {
            is WalletConnectionsEvent.Error -> viewBinding.error.renderError(lifecycle, event)
            is WalletConnectionsEvent.SessionAdded -> viewBinding.error.renderMessage(lifecycle, event)
        }
    }
}
