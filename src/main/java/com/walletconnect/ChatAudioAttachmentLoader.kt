/*
 * Loads a chat message's audio attachment. Unknown or failed attachments go to
 * AudioAttachmentProcessor with their remote attachment and the callback, while loaded or loading
 * ones are left alone.
 */
package com.walletconnect

import android.content.Context
import com.telrivio.wallet.ui.main.chat.ChatMessage

class ChatAudioAttachmentLoader(
    private val message: ChatMessage, 
    private val context: Context,
    private val callback: (AudioAttachment?) -> Unit
) {
    suspend fun load() {
        // Attachments that are not audio return without invoking the callback.
        val audio = message.attachment as? AudioAttachment ?: return

        if (audio is com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.Audio.Unknown) {
            AudioAttachmentProcessor.process(message, context, audio.remoteAttachment, callback)
            return
        }

        // A failed load is retried the same way as an unknown one.
        if (audio is com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.Audio.ErrorLoading) {
            AudioAttachmentProcessor.process(message, context, audio.remoteAttachment, callback)
            return
        }

        if (audio is com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.Audio.Success) return

        if (audio is com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.Audio.Loading) return
    }
}
