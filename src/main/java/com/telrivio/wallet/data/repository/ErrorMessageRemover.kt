package com.telrivio.wallet.data.repository

import com.telrivio.wallet.ui.main.chat.ChatMessage

/**
 * Removes the first message with the same id as the failed message from the list.
 */
private class ErrorMessageRemover(private val message: ChatMessage) : (MutableList<ChatMessage>) -> Unit {
    override fun invoke(list: MutableList<ChatMessage>) {
        // If no message carries this id, nothing changes; later duplicates of the id stay in the
        // list.
        list.find { it.id == message.id }?.let { chatMessage -> list.remove(chatMessage) }
    }
}
