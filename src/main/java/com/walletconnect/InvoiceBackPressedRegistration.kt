/*
 * Registers an InvoiceCreationBackCallback on the activity's back dispatcher, built from the coin
 * key and isFromWallet flag in the state, and keeps it in keyboardHelper so a later call removes
 * it first.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationBackCallback
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment

suspend fun InvoiceCreationFragment.InvoiceBackPressedRegistration(
    state: ComposeStateHolder
) {
    // Throws if the holder's value is not an InvoiceState.
    val coinKey = (state.value as InvoiceState).coinKey
    val isFromWallet = (state.value as InvoiceState).isFromWallet

    // Replace the previously registered back callback, if any
    keyboardHelper?.remove()
    val callback = InvoiceCreationBackCallback(
        this,
        coinKey,
        isFromWallet
    )

    keyboardHelper = callback

    requireActivity().onBackPressedDispatcher.addCallback(callback)
}
