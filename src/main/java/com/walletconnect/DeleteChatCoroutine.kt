/*
 * Deletes one chat by passing its chatId and peerId to the chat account settings repository when
 * invoked from a coroutine.
 */
package com.walletconnect

import com.telrivio.wallet.managers.chat.ChatManager as RequestHandler

class DeleteChatCoroutine(val chatRepositoryOwner: RequestHandler,
                          val chatId : String,
                          val peerId : String) {
    suspend operator fun invoke() {
        chatRepositoryOwner.chatAccountSettingsRepository.deleteChat(chatId,peerId)
    }
}
