/*
 * Rebuilds each chat message with fresh link metadata and a resolved audio state, then mirrors the
 * resulting audio attachments into viewModel.pendingActions. Metadata is the first non-empty entry
 * whose originalUrl equals the URL extracted from the message text. For audio attachments,
 * tempAudio wins when its uri matches; otherwise the stored or current audio is used with its
 * status forced to PAUSED.
 */
package com.walletconnect

import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.data.rich_link.OpenGraphMetaData
import com.telrivio.wallet.ui.main.chat.ChatMessage

class ChatAudioSync(
    private val viewModel: ChatViewState
) {

    suspend operator fun invoke(
        urlMetaData: List<OpenGraphMetaData>,
        messageList: List<ChatMessage>,
        tempAudio: TelrivioAudio?,
        audioSuccess: List<ChatMessage.Attach.Audio.Success>
    ): List<ChatMessage> {
        val list = messageList.map { message ->
            val meta = urlMetaData.firstOrNull {
                it.isNotEmpty() && it.originalUrl == LogUtils.extractUrl(
                    message.text
                )
            }
            val currentAttachment = message.attachment
            val newAttachment = when (currentAttachment) {
                is ChatMessage.Attach.Audio.Success -> {
                    // Only the message whose audio uri equals tempAudio's gets it, and tempAudio's
                    // own status is kept.
                    val ta = tempAudio?.takeIf { newAudio -> newAudio.uri == currentAttachment.audioMessage.audio.uri }

                    // Otherwise fall back to the stored state of this message's audio, paused
                    val resolvedAudio = if (ta != null) {
                        ChatMessage.Attach.Audio.Success(currentAttachment.audioMessage.copy(audio = ta))
                    } else {
                        // Matched by message id; with no match, the attachment already on the
                        // message is reused.
                        val updatedItem =
                            audioSuccess.firstOrNull { it.audioMessage.messageId == message.id }
                                ?: currentAttachment
                        ChatMessage.Attach.Audio.Success(
                            updatedItem.audioMessage.copy(
                                audio = updatedItem.audioMessage.audio.copy(
                                    status = PlayStatus.PAUSED
                                )
                            )
                        )
                    }

                    resolvedAudio
                }

                else -> message.attachment
            }

            // metadata is always replaced, and it becomes null when no entry matches.
            message.copy(
                attachment = newAttachment,
                metadata = meta
            )
        }
        // Cleared before refilling, so pendingActions ends up holding exactly this result's audio
        // attachments, in message order.
        viewModel.pendingActions.clear()
        viewModel.pendingActions.addAll(
            list.mapNotNull { it.attachment as? ChatMessage.Attach.Audio.Success }
        )
        return list
    }

}
