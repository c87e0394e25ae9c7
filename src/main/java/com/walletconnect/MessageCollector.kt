/*
 * Turns each decoded message from a flow into a chat message and stores it as the dialog
 * repository's last message.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessageMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.DecodedMessage

class MessageCollector(
    val viewModel: ChatClientManager
) : FlowCollector<DecodedMessage> {

    override suspend fun emit(value: DecodedMessage) {
        collectMessage(value)
    }

    suspend fun collectMessage(decodedMessage: DecodedMessage) {
        val conversation = viewModel.conversations.value.firstOrNull { it.topic == decodedMessage.topic }
        val isConsentNotDefine = conversation?.consentState() == ConsentState.UNKNOWN
        // Suspends until the messages flow emits once; a flow that completes empty gives null.
        val messages = viewModel.messages.firstOrNull()
        val isRead = messages?.firstOrNull { decodedMessage.topic == it.topic }?.isRead ?: false
        // True when the topic was read and its conversation's consent is UNKNOWN, or when the
        // client itself sent the message; a missing conversation or message counts as neither.
        val isContainUnknownTag = (isRead && isConsentNotDefine) || decodedMessage.senderAddress == viewModel.client.value?.address
        val chatMessage = ChatMessageMapper.toChatMessage(decodedMessage, viewModel.context, isContainUnknownTag)
        viewModel.chatDialogRepository.setLastMessage(chatMessage)
    }
}
