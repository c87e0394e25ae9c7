package com.telrivio.wallet.data.repository

import com.telrivio.wallet.ui.main.chat.ChatMessage

/**
 * Removes the first message with the same id from the list and appends the given message.
 */
internal class SendingMessageReplacer(private val message: ChatMessage) : (MutableList<ChatMessage>) -> Unit {
    override fun invoke(list: MutableList<ChatMessage>) {
        list.find { it.id == message.id }?.let { chatMessage -> list.remove(chatMessage) }
        // This add runs even when no match was found, and the message goes to the end rather than
        // the old position.
        list.add(message)
    }
}
