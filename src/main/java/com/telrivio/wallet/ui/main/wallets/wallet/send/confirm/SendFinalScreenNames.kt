package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.navigateSafely
import com.walletconnect.normalizeCoinKey
import java.math.BigDecimal
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// What the confirmation screen (SendFinalFragment) reads under its own names, and how it starts its
// view model and goes on to the result.

val SendFinalState.balance: String
    get() = currentBalance

val SendFinalState.amountFiat: String
    get() = convertedAmount

val SendFinalState.hideBalance: Boolean
    get() = hideBalances

/** The network fee and, of [coins], the coin it is paid in: its key's chain coin, as a token's fee is paid in its chain's coin. */
fun SendFinalState.fee(coins: Map<CoinKey, CoinDetails>?): Pair<BigDecimal, CoinDetails?> =
    (networkFee.first as? BigDecimal ?: BigDecimal.ZERO) to coins?.get((networkFee.second as CoinKey?).normalizeCoinKey())

val SendFinalState.feeFiat: String
    get() = convertedFee

val SendFinalState.enoughBalance: Boolean
    get() = isEnoughBalanceForFee

/** The fee's speed slider shows once a fee is estimated. */
val SendFinalState.feeSelectorVisible: Boolean
    get() = !showFeeProgress

val SendFinalState.feePosition: Float
    get() = progressFee

val SendFinalState.loading: Boolean
    get() = isLoading

/** The wallet's card, the icon of the from row. */
val SendFinalFragmentArgs.walletIcon: String
    get() = walletBg

/**
 * The confirmation opens its view model on the send of its arguments, and goes on to the result once
 * the transaction is sent (a new transaction hash).
 */
internal fun SendFinalFragment.startConfirmation(viewModel: SendFinalViewModel, args: SendFinalFragmentArgs, first: Boolean) {
    val coin = args.coin
    if (first && coin != null) {
        viewModel.onIntent(
            SendFinalIntent.Initial(coin.key_2, args.amount, args.toAddress, args.comment, args.proceedWithMax, args.balance, args.initByWallet)
        )
    }
    var handledHash = viewModel.state.value.txHash
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.map { it.txHash }.distinctUntilChanged().filter { it.isNotEmpty() && it != handledHash }.collect { txHash ->
                handledHash = txHash
                val state = viewModel.state.value
                val fee = state.fee(viewModel.coinManager.coins().value)
                findNavController().navigateSafely(
                    SendFinalDirections.toSendResult(
                        state.coin ?: coin, args.outDestination, args.balance, args.toAddress, args.walletName, args.walletBg,
                        state.amount, args.currency, state.convertedAmount, fee.first.stripTrailingZeros().toPlainString(),
                        state.convertedFee, txHash, fee.second?.short.orEmpty(), args.coinBack, state.comment, args.initByWallet,
                    )
                )
            }
        }
    }
}
