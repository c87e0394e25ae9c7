/*
 * Shows a WalletConnect transaction request with its network, fee and balance figures, and lets
 * the user confirm or dismiss it. In onCreate the navigation argument goes into a fragment-scoped
 * WalletConnectSignViewModel. For a transaction request on a known network, that also starts the
 * signing handler. onViewCreated binds each derived value to one init method: requestInfo,
 * chainLabel, gasFee, totalCost, fiatValue and maxFee go to viewTxInfo, while balance and
 * balanceAfter go to viewSignatureInfo. Back and close call refresh, and confirm launches a
 * SessionRequestResponder.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.transaction

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsWalletsConnectTransactionRequestBinding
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
class WalletConnectTransactionSignFragment : HiltFragmentBase(R.layout.f_settings_wallets_connect_transaction_request, 19) {

    private val viewModel by viewModels<WalletConnectSignViewModel>()
    internal val viewBinding by viewBindingFragment(FSettingsWalletsConnectTransactionRequestBinding::bind)
    private val navArgs by navArgs<WalletConnectTransactionSignFragmentArgs>()
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before any observer attaches, so the request is stored by the time the
        // figures are bound.
        viewModel.handleSessionRequest(navArgs.requestData)
    }

    override fun onResume() {
        super.onResume()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.refresh()
            }
        }
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the other sign screens, this one renders requestInfo rather than sessionRequest;
        // every figure below is derived from it, from coin data or from balances.
        viewModel.requestInfo.observe(viewLifecycleOwner) { requestInfo ->
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, requestInfo, ::initView)
        }
        viewModel.chainLabel.observe(viewLifecycleOwner) { networkLabel ->
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, networkLabel, ::initChainLabel)
        }
        viewModel.gasFee.observe(viewLifecycleOwner) {
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, it, ::initGasFee)
        }
        viewModel.balance.observe(viewLifecycleOwner) {
            // balance and balanceAfter go into viewSignatureInfo; every other figure goes into
            // viewTxInfo.
            viewBinding.viewSignatureInfo.root.safeObserve(lifecycle, it, ::initBalance)
        }
        viewModel.totalCost.observe(viewLifecycleOwner) {
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, it, ::initTotalWithout)
        }
        viewModel.fiatValue.observe(viewLifecycleOwner) {
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, it, ::initNetworkTotal)
        }
        // maxFee is combined from totalCost and gasFee, and balanceAfter from maxFee, so these
        // rows rest on values bound above.
        viewModel.maxFee.observe(viewLifecycleOwner) {
            viewBinding.viewTxInfo.root.safeObserve(lifecycle, it, ::initMaxFee)
        }
        viewModel.balanceAfter.observe(viewLifecycleOwner) {
            viewBinding.viewSignatureInfo.root.safeObserve(lifecycle, it, ::initBalanceAfter)
        }
        viewBinding.btnConnect.setOnClickListener {
            // Runs the responder through ViewModelLaunches with a null argument, the same call the
            // typed-data screen makes.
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
        // Pairs with the addCallback in onResume, so back presses reach refresh only while this
        // screen is resumed.
        backCallback?.remove()
    }

    private fun onEvent(event: Any) {
        when (event) {
            is WalletConnectionsEvent.Error -> viewBinding.error.renderError(lifecycle, event)
            is WalletConnectionsEvent.SessionAdded -> viewBinding.error.renderMessage(lifecycle, event)
        }
    }
}
