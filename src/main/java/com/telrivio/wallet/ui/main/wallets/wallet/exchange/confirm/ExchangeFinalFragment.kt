/*
 * Shows the final confirmation step of a best-rate exchange and routes the user onward. onCreate
 * unpacks the navigation arguments into ExchangeFinalViewModel once per fragment instance and then
 * starts prepareExchange. onViewCreated binds the view model's LiveData to the send, receive and
 * fee blocks and to the two buttons. Clicks go back to the view model, which answers through
 * transactionResult, openFee, exchangeFailed and done, each leading to another destination or
 * popping this screen.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FExchangeFinalBinding
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.walletconnect.BaseFragment
import com.walletconnect.EventObserver
import com.walletconnect.buttonText
import com.walletconnect.iconUrl
import com.walletconnect.k
import com.walletconnect.launchCoroutine
import com.walletconnect.loadUrl
import com.walletconnect.setCoinData
import com.walletconnect.viewBindingFragment
import java.math.BigDecimal

class ExchangeFinalFragment :
    BaseFragment(R.layout.f_exchange_final, 13) {

    val viewBinding: FExchangeFinalBinding by viewBindingFragment(FExchangeFinalBinding::bind)

    val viewModel: ExchangeFinalViewModel by viewModels()

    val args: ExchangeFinalFragmentArgs by navArgs()

    /**
     * Setup lives in onCreate rather than onViewCreated, so it runs once per fragment instance and
     * not again each time the view is rebuilt from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val transaction = args.transaction
        val proceedWithMax = args.proceedWithMax
        val coinSend = args.coinSend
        val coinGet = args.coinGet
        val initByWallet = args.initByWallet

        model.initByWallet.k(initByWallet)
        model.transaction.k(transaction)
        val coinKey = transaction.send.coinKey
        // Service limits come from the transaction's serviceData, and without it the minimum falls
        // back to zero and the maximum stays null; for example, serviceData with min 0.01, max 5
        // and fromCurrency "btc" yields 0.01, 5 and "BTC".
        model.minMaxAmount.k(
            MinMaxAmountData(
                transaction.serviceData?.min ?: BigDecimal.ZERO,
                transaction.serviceData?.max,
                transaction.serviceData?.fromCurrency?.uppercase() ?: ""
            )
        )
        // coinSend and coinGet may be null in the arguments, so each is handed on only when
        // present.
        if (coinSend != null) {
            model.coinSend.k(coinSend)
        }
        if (coinGet != null) {
            model.coinGet.k(coinGet)
        }
        model.calculationResult.k(null)
        // prepareExchange is launched last, after every argument above has been handed to the view
        // model, using the send coin key and the proceedWithMax flag.
        model.launchCoroutine {
            model.prepareExchange(coinKey, transaction, proceedWithMax)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.buttonClose.setOnClickListener {
            viewModel.onClick()
        }

        val binding = viewBinding

        viewModel.sendAmount.observe(viewLifecycleOwner) {
            binding.sendBlock.amountCoinIcon.loadUrl(it?.coin?.iconUrl)
            binding.sendBlock.coinSelect.setCoinData(it?.coin)
        }

        // While hasBalance is true, the send coin picker is disabled.
        viewModel.hasBalance.observe(viewLifecycleOwner) {
            binding.sendBlock.coinSelect.isEnabled = !it
        }

        // The confirm button starts disabled and is enabled only once canConfirm emits true;
        // isValid separately controls whether it is visible.
        viewBinding.buttonMaxMin.isEnabled = false

        viewModel.errorText.observe(viewLifecycleOwner) {
            binding.sendBlock.coinSelect.error = it
        }

        viewModel.rate.observe(viewLifecycleOwner) {
            binding.receiveBlock.rateCoinIcon.loadUrl(it?.fromCurrency?.iconUrl)
        }

        viewModel.canConfirm.observe(viewLifecycleOwner) {
            binding.buttonMaxMin.isEnabled = it
        }

        viewModel.receiveLabel.observe(viewLifecycleOwner) {
            binding.receiveBlock.elBlock.label = it
        }

        viewModel.receiveTotal.observe(viewLifecycleOwner) {
            binding.receiveBlock.elBlock.tvAmount = it
        }

        viewModel.feeDisplay.observe(viewLifecycleOwner) {
            binding.feeBlock.elBlock.tvAmount = it
        }

        viewModel.sendTotal.observe(viewLifecycleOwner) {
            binding.sendBlock.elBlock.tvAmount = it
        }

        // When valid, the close button is disabled and the confirm button is shown; isInvisible
        // keeps the button's space in the layout when it is hidden.
        viewModel.isValid.observe(viewLifecycleOwner) {
            binding.buttonClose.isEnabled = !it
            binding.buttonMaxMin.isInvisible = !it
        }

        binding.buttonMaxMin.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        // Each transactionResult emission navigates to the result screen with that value; unlike
        // openFee, exchangeFailed and done, it is not wrapped in EventObserver.
        viewModel.transactionResult.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(
                ExchangeFinalFragmentDirections.actionExchangeFinalFragmentToTransactionResultFragment(
                    it
                )
            )
        }

        viewModel.statusText.observe(viewLifecycleOwner) {
            viewBinding.buttonMaxMin.buttonText?.text = it
        }

        // openFee, exchangeFailed and done are wrapped in EventObserver, and they lead to the fee
        // screen, the failure dialog, or back off the stack.
        viewModel.openFee.observe(viewLifecycleOwner, EventObserver {
            NavHostFragment.findNavController(this).navigate(
                ExchangeFinalFragmentDirections.actionExchangeFinalFragmentToFeeFragment(
                    it
                )
            )
        })

        viewModel.exchangeFailed.observe(viewLifecycleOwner, EventObserver {
            NavHostFragment.findNavController(this).navigate(
                ExchangeFinalFragmentDirections.actionExchangeFinalFragmentToExchangeFailedDialog(
                    it
                )
            )
        })

        // done pops this fragment off the navigation back stack instead of opening a new
        // destination.
        viewModel.done.observe(viewLifecycleOwner, EventObserver {
            NavHostFragment.findNavController(this).popBackStack()
        })
    }
}
