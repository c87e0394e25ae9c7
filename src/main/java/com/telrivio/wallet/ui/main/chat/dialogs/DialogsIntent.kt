/*
 * Intents from the dialogs screen: setting the search text, plus three actions keyed by chat
 * topic: opening a chat, blocking a peer, and deletion, which carries both addresses.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.sd3

sealed interface DialogsIntent : sd3 {
    data class SetSearchText(val text: String) : DialogsIntent
    data class ToChat(val topic: String) : DialogsIntent

    data class BlockUser(val peerAddress: String, val topic: String) : DialogsIntent

    data class CallDelete(
        val accountAddress: String,
        val peerAddress: String,
        val topic: String
    ) : DialogsIntent
}
