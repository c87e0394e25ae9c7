/*
 * Runs a PIN submission on the view model: it sets loading, creates the wallet from both entries,
 * enables the PIN preference, and after one second replaces loading with success.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.pin.PinViewModel
import kotlinx.coroutines.delay

suspend fun submitPinCode(viewModel: PinViewModel, firstInput: String, secondInput: String) {
    viewModel.loadingState.value = true
    viewModel.walletFactory.create(firstInput,secondInput, joinLowercase(viewModel.wallets), false)
    viewModel.preferencesManager.pinEnabled.value = true
    delay(1000)
    viewModel.loadingState.value = false
    viewModel.successState.value = true
}
