/*
 * Routes the buy/sell screen's LiveData values to the fragment through one callback class, whose
 * behaviour is fixed by the branch number given at construction. Branches 0 to 2 apply a Boolean
 * to the fragment's views. Branches 3 and 4 handle an Exception. Any other branch takes a URL,
 * adds the coin to the wallet, records a tracking event and opens the web view. invoke casts its
 * argument by branch, so each instance must receive the type its branch expects.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.view.View
import android.widget.Toast

import com.telrivio.wallet.managers.tracking.events.Events
import com.walletconnect.LambdaBase
import com.walletconnect.MainNavDirections
import com.walletconnect.TrackingEvent
import com.walletconnect.findNavController
import com.walletconnect.navigateSafely
import kotlin.jvm.internal.Lambda

class BuySellFragmentCallback(

    private val fragment: BuySellFragment,

    private val branch: Int,

) : Lambda<Any>(1), Function1<Any?, Any> {

    private fun applyLoadingState(state: Boolean?) {
        when (branch) {
            0 -> {
                // The state!! assertions throw if null arrives. While loading, the rate line
                // becomes INVISIBLE, so it keeps its space, and the type selector is disabled.
                fragment.viewBinding.progress.visibility = if (state!!) View.VISIBLE else View.GONE
                fragment.viewBinding.typeSelector.isEnabled = !state
                fragment.viewBinding.rateLine.visibility = if (state) View.INVISIBLE else View.VISIBLE
                if (state) {
                    // The warning is only hidden when loading starts. Ending the load leaves it as
                    // it is.
                    fragment.viewBinding.unavailablePairWarning.visibility = View.GONE
                }
            }
            1 -> {
                fragment.viewBinding.rateContainer.visibility = if (state!!) View.VISIBLE else View.GONE
            }
            else -> {
                fragment.viewBinding.submitButton.isEnabled = state!!
            }
        }
    }

    private fun handleError(error: Exception) {
        when (branch) {
            // Branch 3 shows the exception's message as a short toast. Branch 4 opens the global
            // error screen instead.
            3 -> Toast.makeText(fragment.requireContext(), error.message, Toast.LENGTH_SHORT).show()
            else -> fragment.findNavController().navigateSafely(MainNavDirections.actionGlobalError())
        }
    }

    override fun invoke(p1: Any?): Any {
        val unit = Unit
        when (branch) {
            0, 1, 2 -> applyLoadingState(p1 as Boolean?)
            3, 4 -> handleError(p1 as Exception)
            else -> {
                val url = p1 as String
                // The coin is added before tracking and navigation, so the wallet holds it by the
                // time the web view opens.
                fragment.viewModel.addCoinToWallet()
                val model = fragment.viewModel
                model.tracker.track(
                    TrackingEvent(
                        Events.BUY_SELL_OPEN_WV.eventName,
                        "Amount Get" to (model.amountGet.value ?: ""),
                        "Amount Send" to (model.amountSend.value ?: ""),
                        "Currency get" to (model.getCurrencyCode(true) ?: ""),
                        "Currency send" to (model.getCurrencyCode(false) ?: "")
                    )
                )
                // Missing amounts or currency codes are tracked as empty strings.
                fragment.findNavController().navigateSafely(
                    BuySellFragmentDirections.actionBuySellFragmentToBuySellWebViewFragment(url)
                )
            }
        }
        return unit
    }
}
