package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Why the chosen provider can't take the order: its site, KYC, Tor, the amount; or the backend's refusal. */
sealed class BuySellProviderAvailability {
    object Unavailable : BuySellProviderAvailability()
    object NoKyc : BuySellProviderAvailability()
    object NoTOR : BuySellProviderAvailability()
    data class AmountError(val message: CharSequence) : BuySellProviderAvailability()
    class Failure(val text: String) : BuySellProviderAvailability()
}

/** Tells that the provider can't take the order, with its message (kept in its arguments); OK closes it. */
class NotAvailableDialog() : DialogFragment() {
    constructor(message: CharSequence) : this() {
        arguments = Bundle().apply { putCharSequence(MESSAGE, message) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(arguments?.getCharSequence(MESSAGE) ?: "").setPositiveButton(android.R.string.ok, null).create()

    companion object {
        const val TAG = "NotAvailableDialog"
        private const val MESSAGE = "message"
    }
}
