/*
 * Reacts to values observed by the buy/sell final screen: index 0 takes a loading flag, 1 takes an
 * exception, and any other index ignores the value and leaves the screen.
 */
package com.walletconnect

import android.widget.Toast
import androidx.core.view.isVisible
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellFinalFragment
import kotlin.jvm.internal.Lambda

// Observer callbacks of the buy/sell final fragment, selected by index.
class BuySellFinalObserver(
    private val fragment: BuySellFinalFragment,
    private val index: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val isLoading = value as Boolean
                // The button is disabled for exactly as long as the progress indicator shows, so
                // it cannot be tapped during loading.
                fragment.viewBinding.progress.isVisible = isLoading
                fragment.viewBinding.button.isEnabled = !isLoading
            }
            1 -> {
                val error = value as Exception
                // The toast shows the exception's message as is, which may be null.
                Toast.makeText(fragment.requireContext(), error.message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Back is dispatched twice, unwinding two levels of back handling rather than one;
                // nothing happens when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        return Unit
    }
}
