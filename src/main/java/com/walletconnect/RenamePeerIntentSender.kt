/*
 * Adapts a RenamePeerViewModel to a plain function, so each intent passed in goes to sendIntent.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel

class RenamePeerIntentSender(
    private val model: RenamePeerViewModel
) : (RenamePeerViewModel.Intent) -> Unit {
    override operator fun invoke(intent: RenamePeerViewModel.Intent) = model.sendIntent(intent)
}
