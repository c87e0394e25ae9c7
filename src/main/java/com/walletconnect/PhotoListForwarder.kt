/*
 * Wraps the received list in a SendPhotoList chat intent and passes it to the handler, casting the
 * list unchecked to List<qg8>.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

class PhotoListForwarder(
    private val handler: (ChatIntent.SendPhotoList) -> Unit
) : Function1<List<Any?>, Unit> {

    override fun invoke(urls: List<Any?>) {
        @Suppress("UNCHECKED_CAST") handler(ChatIntent.SendPhotoList(urls as List<qg8<*, *>>))
    }
}
