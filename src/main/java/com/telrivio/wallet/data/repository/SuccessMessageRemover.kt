package com.telrivio.wallet.data.repository

import com.telrivio.wallet.ui.main.chat.ChatMessage

/**
 * Removes the first message with the same id as the delivered message from the list.
 */
private class SuccessMessageRemover(private val message: ChatMessage) : (MutableList<ChatMessage>) -> Unit {
    override fun invoke(list: MutableList<ChatMessage>) {
        // Absent ids are ignored, and only the first occurrence of the id is removed.
        list.find { it.id == message.id }?.let { chatMessage -> list.remove(chatMessage) }
    }
}
