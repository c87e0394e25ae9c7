package com.telrivio.wallet.data.repository

import com.telrivio.wallet.ui.main.chat.ChatMessage

/**
 * Removes the first message with the same id as the deleted message from the list.
 */
private class DeleteMessageRemover(private val message: ChatMessage) : (MutableList<ChatMessage>) -> Unit {
    override fun invoke(list: MutableList<ChatMessage>) {
        // Only the first message with this id is removed; an id not in the list leaves it
        // unchanged.
        list.find { it.id == message.id }?.let { list.remove(it) }
    }
}
