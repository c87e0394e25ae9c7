/*
 * One Function1 that does several jobs for an exchange confirmation fragment, chosen by kind.
 * Kinds 0 and 1 receive a Boolean and toggle the progress view's visibility or the button's
 * enabled state. Kinds 2 and 3 receive an exception: kind 2 tracks an exchange-fail event and
 * shows a toast, and kind 3 navigates to buy/sell. Any other kind navigates to the done screen
 * that matches the fragment's destination argument. invoke dispatches on kind and returns Unit.
 */
package com.walletconnect

import android.view.View
import android.widget.Toast

import com.telrivio.wallet.R
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalFragment
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import com.telrivio.wallet.utils.views.CustomMainButton

import java.math.BigDecimal

import kotlin.jvm.internal.Lambda

class ExchangeFinalLambda(val fragment: ExchangeFinalFragment, val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    fun applyFlag(value: Boolean?) {
        when (kind) {
            0 -> {
                val progress: View = fragment.binding.progress
                // 0 and 8 are View.VISIBLE and View.GONE; a null argument throws because of the !!
                // assertion.
                progress.setVisibility(if (value!!) 0 else 8)
            }

            else -> {
                val button: CustomMainButton = fragment.binding.button
                button.setEnabled(value!!)
            }
        }
    }

    fun handleError(exception: Exception) {
        when (kind) {
            2 -> {
                val viewModel: ExchangeFinalViewModel = fragment.viewModel
                val message = exception.message
                // The event is tracked only when a rate transaction exists; the toast is shown
                // either way.
                val transaction = viewModel.rate.value as ExchangeBestRateTransaction?
                if (transaction != null) {
                    val eventName = Events.EXCHANGE_FAIL.eventName
                    val params = arrayOfNulls<Pair<String, Any?>>(5)
                    val amountGet: BigDecimal = transaction.receive.amount
                    params[0] = Pair("Amount Get", amountGet)
                    val amountSend: BigDecimal = transaction.send.amount
                    params[1] = Pair("Amount Send", amountSend)
                    // A missing message falls back to an empty string, as do missing currency
                    // values below, so every slot of params is filled before tracking.
                    params[2] = Pair("Fail type", message ?: "")
                    val coinManager = viewModel.coinManager
                    // Looks up the coin key in the current coin-details map; a null map or an
                    // absent key leaves the value null.
                    val currencyGet = ((coinManager.coinDetails().value as Map<*, *>?)
                        ?.get(transaction.receive.coinKey) as CoinDetails?)?.long
                    params[3] = Pair("Currency get", currencyGet ?: "")
                    val currencySend = ((coinManager.coinDetails().value as Map<*, *>?)
                        ?.get(transaction.send.coinKey) as CoinDetails?)?.long
                    params[4] = Pair("Currency send", currencySend ?: "")
                    viewModel.tracker.track(AnalyticsEvent(eventName, params))
                }
                // The value 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), exception.message, 0).show()
            }

            else -> {
                val findNavController = rge.findNavController(fragment)
                NavControllerExt.navigateSafely(findNavController, NavGraphDirections.buySellDirections())
                // submitEnabled.k(false) is applied only on the main-wallet entry path, after
                // navigation has been requested.
                if (fragment.args.isFromMainWallet) {
                    fragment.viewModel.submitEnabled.k(false)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> applyFlag(p1 as Boolean?)
            1 -> applyFlag(p1 as Boolean?)
            2 -> handleError(p1 as Exception)
            3 -> handleError(p1 as Exception)
            else -> {
                val destination = fragment.args.destination
                // Destinations other than the two wallet-origin cases give no action, and then
                // nothing is navigated.
                val res = when (destination) {
                    TransactionFlowDestination.FromMainWallet -> ja(R.id.action_exchangeFinalFragment_to_exchangeDoneFragmentFromWallets)
                    TransactionFlowDestination.FromCoinWallet -> ja(R.id.action_exchangeFinalFragment_to_exchangeDoneFragmentFromCoinWallet)
                    else -> null
                }
                if (res != null) {
                    val findNavController = rge.findNavController(fragment)
                    NavControllerExt.navigateSafely(findNavController, res)
                }
            }
        }
        return Unit
    }
}
