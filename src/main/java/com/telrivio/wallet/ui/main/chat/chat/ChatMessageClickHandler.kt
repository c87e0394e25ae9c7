/*
 * Serves as a message click callback: it stores the clicked message as the shared selection and
 * then calls keyboardHandler.b().
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.jq8
import androidx.compose.runtime.MutableState as ss7

class ChatMessageClickHandler(
    private val keyboardHandler: jq8,
    private val selectedMessage: ss7<ChatMessage?>
) : (ChatMessage) -> Unit {
    override fun invoke(msg: ChatMessage) {
        selectedMessage.value = msg
        keyboardHandler.b()
    }
}
