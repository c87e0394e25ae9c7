package com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

/** The exchange confirmation's routes. */
object ExchangeFinalFragmentDirections {
    /** The amount was paid in to the service: the done screen, in place of the exchange screens. */
    @Suppress("UNUSED_PARAMETER")
    fun actionExchangeFinalFragmentToTransactionResultFragment(result: Any?): NavDirections =
        ActionOnlyNavDirections(R.id.action_exchangeFinalFragment_to_transactionResultFragment)

    /** The fee screen (no fee screen is in the graph yet, and nothing asks for it). */
    @Suppress("UNUSED_PARAMETER")
    fun actionExchangeFinalFragmentToFeeFragment(fee: Any): NavDirections =
        ActionOnlyNavDirections(R.id.action_exchangeFinalFragment_to_feeFragment)

    /** The send failed: the error screen with its message. */
    fun actionExchangeFinalFragmentToExchangeFailedDialog(message: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_exchangeFinalFragment_to_exchangeFailedDialog
        override val arguments = Bundle().apply { putString("errorMessage", message) }
    }
}
