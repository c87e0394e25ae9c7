/*
 * Adapts the view model to a plain function type, so that invoking it forwards each intent to
 * sendIntent.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewViewModel

class IntentHandler(private val model: ChatImageViewViewModel) :
    (ChatImageViewViewModel.Intent) -> Unit {

    override fun invoke(intent: ChatImageViewViewModel.Intent) {
        model.sendIntent(intent)
    }

}
