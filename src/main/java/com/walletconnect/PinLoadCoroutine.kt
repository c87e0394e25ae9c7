/*
 * Runs the PIN submit block for the given view model, PIN and user id on the IO dispatcher,
 * suspending until it finishes.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.pin.PinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pinLoadCoroutine(fragment: PinViewModel, pin: String, userId: String) {
    withContext(Dispatchers.IO, PinSubmitCoroutine(fragment, pin, userId, null))
}
