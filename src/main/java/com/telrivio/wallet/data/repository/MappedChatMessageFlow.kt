/*
 * Wraps a flow of dialog lists so that each emitted list becomes the dialogs' last messages,
 * mapped through the repository.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappedChatMessageFlow(
    private val flow: Flow<List<ChatDialogEntity>>,
    private val repository: ChatDialogRepository
) : Flow<List<ChatMessage>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        return flow.collect(object : FlowCollector<List<ChatDialogEntity>> {
            override suspend fun emit(value: List<ChatDialogEntity>) {
                // Dialogs with a null last message are dropped, so three dialogs where one lacks a
                // message yield two messages.
                collector.emit(value.mapNotNull { dialog -> dialog.lastMessage?.let { message -> repository.mapToChatMessage(message) } })
            }
        })
    }
}
