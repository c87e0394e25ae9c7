/*
 * Sends the chosen files to the open conversation one at a time, each through the same steps.
 * invoke hands each file's uri to sendFile on the view model's messagesManager. sendFile first
 * reports a loading message to chatDialogRepository, then encrypts and uploads the bytes, sends
 * the remote attachment, keeps a local copy and adds the sent message. Any exception inside
 * runCatching ends that file's steps and reports the loading message as failed; the loop then goes
 * on to the next file.
 */
package com.walletconnect

import android.net.Uri
import com.telrivio.wallet.data.exception.NullByteArrayException
import com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import com.telrivio.wallet.utils.UriUtils
import java.net.URL
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.Attachment
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.Reply

/**
 * Sends the files of [intent] (each a pair of its uri and size) to the open chat, one after the
 * other, each as an encrypted remote attachment under its own name: the message shows loading (mm1)
 * at once, then sent (FileRemoteAttachment, its bytes kept as the local copy that the message mapper
 * looks for, so the sender needs no download), or failed (lm1).
 */
class SendFileFlow(
    private val viewModel: ChatViewModel,
    private val intent: ChatIntent.SendFileList,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Files are sent in list order, and each send finishes or fails before the next begins;
        // the size in each pair is not used here.
        intent.list.forEach { file -> viewModel.messagesManager.sendFile(file.first as Uri) }
    }

    private suspend fun ChatSession.sendFile(uri: Uri) {
        // A random id marks the loading message; the message added on success takes the id the
        // conversation returns instead.
        val messageId = UUID.randomUUID().toString()
        // Stays null until the loading message is built, so a failure before that point reports
        // nothing.
        var message: ChatMessage? = null
        runCatching {
            // With no conversation nothing is sent or shown.
            val conversation = conversationListFlow.firstOrNull() ?: return
            val name = context.getFileInfo(uri).name
            // The whole file is read into memory; a null stream ends up in onFailure through
            // NullByteArrayException.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.buffered().readBytes() }
                ?: throw NullByteArrayException()
            // The size shown comes from the byte count read, given in bytes.
            val size = UriUtils.FileSize(bytes.size.toString(), UriUtils.SizeType.B).toDisplayString()
            val pending = ChatMessage(
                messageId, conversation.topic, name, Calendar.getInstance().time.time, userAddress,
                ChatMessage.Status.SEND, true, mm1(name, size), false, false, selectedConversation.value, null,
                isReactionMessage = false,
            ).also { message = it }
            // The pending message has already captured selectedConversation's value, so clearing
            // it here gives later files in the same list null in that field.
            selectedConversation.update { null }
            chatDialogRepository.sendingMessage(pending)

            val attachment = Attachment(name, context.contentResolver.getType(uri).orEmpty(), ByteString.copyFrom(bytes))
            val encrypted = RemoteAttachment.encodeEncrypted(attachment, AttachmentCodec())
            val url = PinataUploader.uploadFileToIpfs(StringEscaper.sanitizeFileName(name), encrypted.payload.toByteArray())
            val remoteAttachment = RemoteAttachment.from(URL(url), encrypted).apply {
                contentLength = attachment.data.size()
                filename = attachment.filename
            }
            val replyId = pending.reply?.originalMessageID
            // When replyId is present, the attachment is wrapped in a Reply and typed
            // ContentTypeReply; otherwise the bare attachment goes out typed
            // ContentTypeRemoteAttachment.
            val sentId = conversation.send(
                content = replyId?.let { Reply(it, remoteAttachment, ContentTypeRemoteAttachment) } ?: remoteAttachment,
                options = SendOptions(contentType = if (replyId != null) ContentTypeReply else ContentTypeRemoteAttachment),
            )
            // Creates the parent folders before writing, and keys the file by the attachment and
            // the sent id.
            val localFile = ActiveDownloadRegistry.localFileFor(remoteAttachment, sentId).apply { parentFile?.mkdirs(); writeBytes(bytes) }
            val sent = FileRemoteAttachment(remoteAttachment, name, size, localFile)
            updateMessages { it.apply { add(pending.copy(id = sentId, status = ChatMessage.Status.SUCCESS, attachment = sent)) } }
            chatDialogRepository.successMessage(pending)
        }.onFailure {
            // The loading message's mm1 holds the name and size, in that order, and these carry
            // over into lm1.
            message?.let { chatDialogRepository.errorMessage(it.copy(attachment = lm1((it.attachment as mm1).a, (it.attachment as mm1).b))) }
        }
    }
}
