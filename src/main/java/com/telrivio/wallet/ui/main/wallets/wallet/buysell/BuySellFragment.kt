/*
 * Screen for buying or selling a coin, kept in step with a BuySellViewModel. onCreate seeds the
 * view model from the navigation arguments, then onViewCreated wires clicks to view-model calls
 * and binds its LiveData to binding setters, all through viewLifecycleOwner so observers stop with
 * the view. Typed crypto and fiat amounts are debounced before they reach their collectors.
 * Provider, currency and coin picks come back as fragment results under the companion keys.
 * Refused availability opens a NotAvailableDialog, and when an activity started through
 * activityLauncher returns, availability is checked again.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commitNow
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FBuySellRdBinding
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.walletconnect.BaseFragment
import com.walletconnect.BuySellAmountCollector
import com.walletconnect.BuySellResultListener
import com.walletconnect.EventObserver
import com.walletconnect.SelectExchangeProviderFragment
import com.walletconnect.bitcoinKey
import com.walletconnect.onAmountChangedFlow
import com.walletconnect.setAmount
import com.walletconnect.setCurrency
import com.walletconnect.setResultLauncher
import com.walletconnect.viewBinding
import kotlinx.coroutines.flow.debounce

class BuySellFragment : BaseFragment(R.layout.f_buy_sell_rd, 9) {

    companion object {
        /**
         * Unlike the two keys below, this key is not qualified by the class name, so it must not
         * clash with other result keys used on the parent fragment manager.
         */
        @JvmField
        val providerRequestKey = "provider"

        /**
         * The key embeds the fully qualified class name, so moving or renaming the class changes
         * it; senders must read it from here rather than copy the text.
         */
        @JvmField
        val currencyRequestKey = "REQUEST_KEY CURRENCY ${BuySellFragment::class.java.name}"

        @JvmField
        val coinRequestKey = "REQUEST_KEY COIN ${BuySellFragment::class.java.name}"

        // The same keys under the names BuySellResultListener reads.
        val SERVICE_REQUEST_KEY get() = providerRequestKey
        val CURRENCY_REQUEST_KEY get() = currencyRequestKey
        val COIN_REQUEST_KEY get() = coinRequestKey
    }

    val viewModel by viewModels<BuySellViewModel>()
    val viewBinding by viewBinding(FBuySellRdBinding::bind)
    /**
     * Read lazily from the fragment's arguments through BuySellFragmentArgs.fromBundle on first
     * access.
     */
    private val args by navArgs<BuySellFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after recreation while the view model survives, so these assignments
        // reset initByWalletId and selectedCoin to the navigation arguments, replacing any value
        // set since.
        val coin = args.coin
        val initByWalletId = args.initByWalletId
        viewModel.initByWalletId.value = initByWalletId
        // Without a coin argument the default coin is selected
        viewModel.selectedCoin.value = coin ?: bitcoinKey
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the toolbar goes back, not only on a navigation icon.
        viewBinding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.serviceStateFlow.observe(viewLifecycleOwner, viewBinding::setServiceState)
        // With distinctUntilChanged the callback runs only when the enabled flag actually flips.
        viewModel.isSubmitEnabled.distinctUntilChanged()
            .observe(viewLifecycleOwner, BuySellFragmentCallback(this, 2)::invoke)
        viewModel.buySellTypeFlow.observe(viewLifecycleOwner, viewBinding::setBuySellType)
        viewBinding.buyTab.setOnClickListener { viewModel.selectType(BuySellType.Buy) }
        viewBinding.sellTab.setOnClickListener { viewModel.selectType(BuySellType.Sell) }
        // The providers that quoted the amount open in their sheet; the one picked comes back under providerRequestKey.
        viewBinding.rateContainer.setOnClickListener {
            // If no services are loaded yet (null), the tap does nothing.
            viewModel.services.value?.let { SelectExchangeProviderFragment(it, providerRequestKey).show(parentFragmentManager, null) }
        }

        viewBinding.submitButton.setOnClickListener {
            viewModel.submit()
        }
        viewBinding.errorLayout.setOnClickListener {
            viewModel.updateErrorAvailable(false)
        }

        viewModel.errorMessageFlow.observe(viewLifecycleOwner, viewBinding::setErrorMessage)

        // Editing in the crypto view switches input to fiat; the fiat view's edit switches back
        // with false. Both max buttons call the same updateMax.
        viewBinding.CryptoAmountView.setOnEditClickListener {
            viewModel.setShowFiat(true)
        }

        viewBinding.CryptoAmountView.setOnMaxClickListener {
            viewModel.updateMax()
        }

        viewModel.fullState.observe(viewLifecycleOwner, viewBinding::setFullState)
        // The buy/sell type is read as it stands when amountSend emits; a type change alone does
        // not re-run this observer.
        viewModel.amountSend.observe(viewLifecycleOwner) { viewBinding.setSendAmount(it, viewModel.buySellTypeFlow.value) }
        // launchWhenStarted pauses collection while the view is below STARTED. With debounce(500),
        // only a value left unchanged for 500 ms passes: typing 1, 12 and 125 within half a second
        // delivers only 125.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewBinding.CryptoAmountView.onAmountChangedFlow
                .debounce(500)
                .collect(BuySellAmountCollector(this@BuySellFragment, 0))
        }

        viewBinding.FiatAmountView.setOnEditClickListener {
            viewModel.setShowFiat(false)
        }

        viewBinding.FiatAmountView.setOnMaxClickListener {
            viewModel.updateMax()
        }

        viewModel.quoteData.observe(viewLifecycleOwner, viewBinding::setUiState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewBinding.FiatAmountView.onAmountChangedFlow
                .debounce(500)
                .collect(BuySellAmountCollector(this@BuySellFragment, 1))
        }

        // The provider, currency and coin picked in the lists.
        setFragmentResultListener(providerRequestKey, BuySellResultListener(this, 1)::onResult)

        setFragmentResultListener(currencyRequestKey, BuySellResultListener(this, 2)::onResult)

        setFragmentResultListener(coinRequestKey, BuySellResultListener(this, 3)::onResult)

        setResultLauncher(activityLauncher)

        // Any dialog already shown is removed first, so only one NotAvailableDialog is ever on
        // screen. A null status only clears it.
        // The same refusal, told again as its inputs recompute, is shown once.
        viewModel.availabilityStatus.distinctUntilChanged().observe(viewLifecycleOwner) { status ->
            // removing old fragment
            for (fragment in parentFragmentManager.fragments) {
                // commitNow removes the dialog synchronously, so it is gone before a new one is
                // shown below.
                if (fragment is NotAvailableDialog) {
                    parentFragmentManager.commitNow { remove(fragment) }
                }
            }

            if (status != null) {
                // Statuses other than the four listed give a null message, so like a null status
                // they leave no dialog.
                val message: CharSequence? = when (status) {
                    is BuySellProviderAvailability.Unavailable ->
                        resources.getString(R.string.error_website_is_not_available)
                    is BuySellProviderAvailability.NoKyc ->
                        resources.getString(R.string.error_kyc_is_not_available)
                    is BuySellProviderAvailability.NoTOR ->
                        resources.getString(R.string.error_there_is_no_website_for_tor)
                    is BuySellProviderAvailability.AmountError -> status.message
                    else -> null
                }
                message?.let {
                    val fragment = NotAvailableDialog(it)
                    fragment.show(parentFragmentManager, NotAvailableDialog.TAG)
                }
            }
        }

        // A null error is ignored here; the error layout is turned off again only through its
        // click listener above.
        viewModel.availabilityError.observe(viewLifecycleOwner) { error ->
            error?.let {
                viewModel.updateErrorAvailable(true)
                viewBinding.errorMessageTextView.text = it.text
            }
        }

        // The balance view is found by id under the root view instead of through a binding field.
        viewModel.coinBalance.observe(viewLifecycleOwner, EventObserver { balance ->
            viewBinding.root.findViewById<TextView>(R.id.balanceTextView)
                .setAmount(balance)
        })

        viewModel.sourceCurrency.observe(viewLifecycleOwner, EventObserver { sourceCurrency ->
            viewBinding.root.findViewById<TextView>(R.id.balanceTextView)
                .setCurrency(sourceCurrency)
        })
        // The confirmed quote's page opens once (taken, so going back doesn't open it again).
        viewModel.pendingUrlFlow.observe(viewLifecycleOwner, EventObserver { pendingUrl ->
            viewModel.pendingUrl.value = null
            BuySellFragmentCallback(this, 5).invoke(pendingUrl)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, BuySellFragmentCallback(this, 0)::invoke)
        viewModel.mutableError.observe(viewLifecycleOwner, EventObserver { BuySellFragmentCallback(this, 3).invoke(it) })
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The activity's result code and data are ignored; any return triggers a fresh
        // availability check.
        viewModel.checkAvailable()
    }
}
