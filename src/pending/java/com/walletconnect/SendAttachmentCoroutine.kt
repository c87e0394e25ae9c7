/*
 * Sends a local file as an encrypted remote attachment in the first conversation from
 * `conversationListFlow`. A pending `ChatMessage` with status SEND is recorded first. The file is
 * then read, encrypted, uploaded and sent, as a reply when one was selected. On success a SUCCESS
 * copy is added to `pendingMessages` and the repository is told. Any failure after the pending
 * message exists is reported through `errorMessage` instead of being rethrown.
 */
package com.walletconnect

import android.net.Uri
import com.telrivio.wallet.data.exception.NullByteArrayException
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.utils.UriUtils.UriInfo
import java.net.URL
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.Attachment
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.Reply

suspend fun ChatDialogViewModel.sendAttachment(
    sendingMessage: Ref.ObjectRef<ChatMessage?>,
    fileName: String,
    attachmentPath: String,
    fileType: String,
    uri: Uri,
    uriInfo: UriInfo
) {
    try {
        // If the flow yields no conversation, nothing is sent or recorded.
        val conversation = conversationListFlow.firstOrNull() ?: return
        val topic = conversation.topic

        // The message date is the current time in milliseconds since the epoch.
        val timeMessage: Long = Calendar.getInstance().time.time

        val t = userAddress
        val reply = selectedConversation
        val attachmentItem = FileAttachmentItem(
            fileName = fileName,
            filePath = attachmentPath
        )
        // The message is kept in the shared ref so the catch block can report this exact message.
        sendingMessage.element = ChatMessage(
            text = fileType,
            topic = topic,
            pathId = fileName,
            date = timeMessage,
            status = ChatMessage.Status.SEND,
            isRead = true,
            sendMessageAddress = t,
            attachment = attachmentItem,
            isReactionMessage = false,
            reply = reply.value,
            metadata = null
        )
        // The selected reply is cleared once it is copied into the message, so the next message is
        // not a reply.
        reply.update { null }

        sendingMessage.element?.let { chatDialogRepository.sendingMessage(it) }
        // The whole file is read into memory. A null stream throws `NullByteArrayException`, which
        // the catch below reports as an error.
        val bytes = context.contentResolver.openInputStream(uri)?.use { inputStream ->
            inputStream.buffered().readBytes()
        } ?: throw NullByteArrayException()

        // An unknown MIME type is sent as an empty string.
        val type = context.contentResolver.getType(uri) ?: ""
        // create an encrypted byte array from a local file
        val attachment = Attachment(
            filename = uriInfo.fileName,
            mimeType = type,
            data = bytes.asByteString()
        )
        val encryptedDataPayload = RemoteAttachment.encodeEncrypted(
            attachment,
            AttachmentCodec()
        )
        val encryptedBytes = encryptedDataPayload.payload.toByteArray()
        val files = uploadFileToIpfs(name = fileName, bytes = encryptedBytes)

        val url = URL(files)

        // The reference is built from the same encoded result that was uploaded, with the URL
        // returned by the upload. A malformed URL string throws and goes to the error path.
        val remoteAttachment = RemoteAttachment.from(url, encryptedDataPayload)
        // The length recorded is that of the plain file bytes, not the encrypted payload.
        remoteAttachment.contentLength = attachment.data.size()
        remoteAttachment.filename = attachment.filename
        val replyId = sendingMessage.element?.reply?.originalMessageID
        // Without a reply the attachment is sent directly. With one, it is wrapped in a `Reply`
        // pointing at the original message ID.
        val message = if (replyId == null) {
            conversation.send(
                content = remoteAttachment,
                options = SendOptions(
                    contentType = ContentTypeRemoteAttachment
                )
            )
        } else {
            conversation.send(
                content = Reply(
                    reference = replyId,
                    content = remoteAttachment,
                    contentType = ContentTypeRemoteAttachment
                ),
                options = SendOptions(
                    contentType = ContentTypeReply
                )
            )
        }
        val sendedMessage = sendingMessage.element
        sendedMessage?.let {
            // The pending copy carries the send result as text and the remote attachment in place
            // of the local file; it goes to a new list, so that the flow emits it.
            pendingMessages.update { messages ->
                val list = messages.toMutableList()
                list.add(
                    sendedMessage.copy(
                        text = message,
                        status = ChatMessage.Status.SUCCESS,
                        attachment = RemoteAttachmentItem(
                            remoteAttachment,
                            fileName,
                            attachmentPath
                        )
                    )
                )
                list
            }

            // The repository receives the original SEND-state message, not the SUCCESS copy added
            // above.
            chatDialogRepository.successMessage(it)
        }
    }
    catch (e: Throwable) {
        // A failure before the message was created leaves nothing to report. Otherwise the error
        // copy carries a `FileInfo` that names the local file.
        sendingMessage.element?.let {
            chatDialogRepository.errorMessage(
                it.copy(
                    attachment = FileInfo(
                        fileName = fileName,
                        filePath = attachmentPath,
                    )
                )
            )
        }
    }

}
