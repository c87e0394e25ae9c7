/*
 * Drives the coin exchange screen. It reads navigation arguments to pick the coins to send and
 * receive and logs a start event. It then wires the two amount inputs, coin pickers, provider
 * sheet and action button to ExchangeViewModel. Typed text flows from each input into the view
 * model's text holders, and debounced flows run rate conversion for the side that changed.
 * Fragment result keys bring choices back from the coin and provider dialogs, and an exchange
 * request from the view model moves on to the final step. Loading, error and enabled state flow
 * from the view model back into the views.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.databinding.FExchangeRdBinding
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.SelectExchangeProviderFragment
import com.walletconnect.a
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.gle
import com.walletconnect.k
import com.walletconnect.kc
import com.walletconnect.l3c
import com.walletconnect.ld5
import com.walletconnect.m52
import com.walletconnect.onb
import com.walletconnect.qg8
import com.walletconnect.r3f
import com.walletconnect.rge
import com.walletconnect.vz3

class ExchangeFragment : ld5(R.layout.f_exchange_rd, 12) {
    private val viewModel: ExchangeViewModel by viewModels()

    /**
     * Built from requireView, so it can be used only while the view exists, from onViewCreated on.
     */
    private val viewBinding: FExchangeRdBinding by rge.z(this) { fragment ->
        FExchangeRdBinding.bind(fragment.requireView())
    }

    private val args: ExchangeFragmentArgs by navArgs()

    /**
     * Registered as a field so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. The returned value is stored on the view model as
     * phoneNumber.
     */
    private val numberCallback = registerForActivityResult(kc(0)) {
        viewModel.phoneNumber = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val coinKey: CoinKey? = args.coin
        val fromCoinWallet = args.fromCoinWallet
        // Hands initByWallet to the wallet source before the coins are chosen below.
        viewModel.walletDataSource.k(args.initByWallet)

        // Selected coin
        viewModel.run {
            // With no coin in the arguments, sending starts at m52.a.
            selectedSendCoin = coinKey ?: m52.a
            // The receive side starts at m52.b_2 when the send coin's chain is BTC, and at m52.a
            // for any other chain.
            selectedGetCoin =
                if (onb.a(selectedSendCoin) != SupportedEnumChain.BTC)
                    m52.a
                else m52.b_2
        }

        // Track the start of the exchange
        viewModel.run {
            // Nothing is tracked unless the repository already holds details for the send coin.
            val details: CoinDetails? = coinsRepository.i().d()?.get(selectedSendCoin)
            details?.let {
                val eventNameCoin =
                    if (fromCoinWallet) Events.EXCHANGE_START_WALLET.eventName else Events.EXCHANGE_START_MAIN.eventName

                // The event name depends on whether the flow came from a coin wallet. The Token
                // property carries the details' long value.
                val eventProps = l3c(eventNameCoin, qg8("Token", it.long))
                tracker.a(eventProps)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setOnClickListener {
            findNavController().navigateUp()
        }

        // beginExchange may return null, and then nothing happens. Otherwise its result, the args
        // and the view model are passed to the final exchange destination.
        viewModel.exchangeRequestSource.e(viewLifecycleOwner, vz3 { _: Any? ->
            viewModel.beginExchange()?.let { findNavController().navigate(ExchangeFragmentDirections.toExchangeFinal(it, args, viewModel)) }
        })

        viewBinding.apply {
            // This observer and buttonEnabled both set actionButton.isEnabled, so whichever emits
            // last decides.
            viewModel.loading.e(viewLifecycleOwner) { isLoading ->
                actionButton.isEnabled = !isLoading
            }
            viewModel.submitState.e(viewLifecycleOwner) {
                progress.isVisible = it
            }

            actionButton.setOnClickListener { viewModel.onActionButtonClick() }

            settings.setOnClickListener { viewModel.openSettings() }
            // The services open in their sheet; the one chosen there comes back under PROVIDER_REQUEST_KEY.
            viewModel.openProviders.e(viewLifecycleOwner) { providers ->
                providers ?: return@e
                // Resetting to null at once stops the sheet from reopening when the observer
                // attaches again. The null that follows is dropped by the guard above.
                viewModel.openProviders.value = null
                SelectExchangeProviderFragment(providers, PROVIDER_REQUEST_KEY).show(parentFragmentManager, null)
            }
        }

        // Send amount
        viewBinding.apply {
            // Tapping to edit the send input clears focus from the receive input. The receive
            // input does the reverse.
            sendAmount.setOnEditClickListener { receiveAmount.clearFocus() }

            // Max sets autoMaxSpend, then converts with a null amount and true. The receive side's
            // max button does exactly the same.
            sendAmount.setOnMaxClickListener {
                viewModel.autoMaxSpend = true
                viewModel.calculateConvertedValue(null, true)
            }

            sendAmount.setOnCoinClickListener {
                findNavController().navigate(
                    ExchangeFragmentDirections.toSelectSendDialog(viewModel.sendCoins())
                )
            }

            viewModel.sendCoinSource.e(viewLifecycleOwner) { coin ->
                sendAmount.setCoin(coin)
            }
            // Every text the send input emits is copied into sendAmountText.
            r3f.w(viewLifecycleOwner).a { sendAmount.flow.collect { viewModel.sendAmountText.value = it } }

            r3f.w(viewLifecycleOwner).a {
                // Converts from the send side only when the debounced flow emits true. A false
                // emission is ignored.
                viewModel.debounceForRates()
                    .collect { mAmount ->
                        if (mAmount) {
                            viewModel.calculateConvertedValue(isSendAmount = true)
                        }
                    }
            }
        }

        // Receive amount
        viewBinding.apply {
            receiveAmount.setOnEditClickListener { sendAmount.clearFocus() }

            receiveAmount.setOnMaxClickListener {
                viewModel.autoMaxSpend = true
                viewModel.calculateConvertedValue(null, true)
            }

            receiveAmount.setOnCoinClickListener {
                findNavController().navigate(
                    ExchangeFragmentDirections.toSelectGetDialog(viewModel.getCoins())
                )
            }

            viewModel.getCoinSource.e(viewLifecycleOwner) { coin ->
                receiveAmount.setCoin(coin)
            }
            r3f.w(viewLifecycleOwner).a { receiveAmount.flow.collect { viewModel.getAmountText.value = it } }
            // Anything the view model puts into getAmountText is written back into the receive
            // input with false. The send input has no matching write-back.
            viewModel.getAmountText.e(viewLifecycleOwner) { receiveAmount.setEditText(it, false) }

            r3f.w(viewLifecycleOwner).a {
                viewModel.receiveDebounceForRates()
                    .collect { mAmount ->
                        if (mAmount) {
                            // Mirrors the send side: only a true emission converts, here with
                            // isSendAmount false.
                            viewModel.calculateConvertedValue(isSendAmount = false)
                        }
                    }
            }
        }

        viewBinding.apply {
            // List of Properties that make the button active
            viewModel.buttonEnabled.e(viewLifecycleOwner) {
                // Only the first element of the pair is read.
                actionButton.isEnabled = it.first
            }

            // The description and rate group stay hidden while there is no service list.
            viewModel.externalServiceSource.e(viewLifecycleOwner) { serviceList ->
                descriptionText.isVisible = serviceList != null
                rateGroup.isVisible = serviceList != null
            }

            viewModel.rateOptionsSource.e(viewLifecycleOwner) { options ->
                descriptionText.text = options.first.toString()
            }

            viewModel.canExchange.e(viewLifecycleOwner) {
                // The error description shows whenever canExchange is false.
                errorDescriptionText.isVisible = !it
            }
        }

        // Listener from the provider dialog
        gle.u(this, PROVIDER_REQUEST_KEY) { _, bundle ->
            viewModel.onProviderSelected(bundle)
        }
        // Listener from the coin selector for the sent coin
        gle.u(this, SEND_REQUEST_KEY) { _, bundle ->
            viewModel.onSendCoinSelected(bundle)
        }
        // Listener from the coin selector for the received coin
        gle.u(this, GET_REQUEST_KEY) { _, bundle ->
            viewModel.onGetCoinSelected(bundle)
        }

        i(numberCallback)

        // Both loadingEvent and submitState toggle the same progress view.
        viewModel.loadingEvent.e(viewLifecycleOwner, vz3 { isLoading: Boolean ->
            viewBinding.progress.isVisible = isLoading
        })

        // Each error text is shown as a short toast.
        viewModel.error.e(viewLifecycleOwner, vz3 { text: String ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        })
    }

    companion object {
        /**
         * Adding the class name keeps these keys apart from other fragments' result keys. The
         * three keys differ only in their middle word.
         */
        val PROVIDER_REQUEST_KEY = "REQUEST_KEY PROVIDER " + ExchangeFragment::class.java.name
        val SEND_REQUEST_KEY = "REQUEST_KEY SEND " + ExchangeFragment::class.java.name
        val GET_REQUEST_KEY = "REQUEST_KEY GET " + ExchangeFragment::class.java.name
    }
}
