/*
 * Turns a recorded audio clip into an encrypted remote attachment, uploads the ciphertext and
 * sends the result into the first conversation emitted by conversationListFlow. If a reply is
 * selected, the attachment is sent as a reply. A pending ChatMessage is stored in resultHolder and
 * passed to the repository before any I/O, so invoke's error path can report it. On success, a
 * copy with the sent id and SUCCESS status is appended to messagesFlow, and the repository is told
 * it succeeded.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.exception.NullByteArrayException
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ByteString
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.Attachment
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.Reply
import java.io.File
import java.net.URL
import java.util.Calendar

/**
 * Sends a recorded audio message as an XMTP remote attachment. If anything in
 * [send] fails, the pending message is reported through errorMessage() on the
 * repository.
 */
class AudioAttachmentSender(
    private val viewModel: ChatViewState,
    private val attachedMessage: AudioMessage,
    private val senderAddress: String,
    private val resultHolder: ChannelHolder,
) {
    /**
     * Any Throwable from send is caught here. The repository is told only when a pending message
     * is already in resultHolder, so a failure before that point produces no report.
     */
    suspend operator fun invoke() = try {
        send()
    } catch (ex: Throwable) {
        resultHolder.messageHolder?.let {
            viewModel.chatDialogRepository.errorMessage(it)
        }
    }

    private suspend fun send() {
        // If the flow completes without emitting, nothing is sent and nothing is reported.
        val conversation = viewModel.conversationListFlow.firstOrNull() ?: return
        // senderAddress becomes the file path, and it is also the pending message id. Its
        // file-name part later names the upload and the attachment.
        val audioMessage = attachedMessage.copy(filePath = senderAddress)
        val pendingMessage = ChatMessage(
            id = senderAddress,
            topic = conversation.topic,
            text = viewModel.context.getString(R.string.chat_audio_file_name),
            timestamp = Calendar.getInstance().time.time,
            author = viewModel.userAddress,
            status = ChatMessage.Status.SEND,
            isRead = true,
            attachment = ChatMessage.Attach.Audio.Success(audioMessage),
            reply = viewModel.selectedConversation.value,
        )
        // This is stored before reading or uploading, so invoke's catch can mark this exact
        // message as failed.
        resultHolder.messageHolder = pendingMessage
        // Clears the reply selection after its value has been captured in reply above.
        viewModel.selectedConversation.update { null }
        viewModel.chatDialogRepository.sendingMessage(pendingMessage)
        // Reads the whole recording into memory. A null stream throws NullByteArrayException,
        // which invoke then reports.
        val byteArray = viewModel.context.contentResolver.openInputStream(
            audioMessage.audio.uri
        )?.use {
            it.buffered().readBytes()
        } ?: throw NullByteArrayException()
        val xmtpAttachment =
            Attachment(
                filename = File(audioMessage.filePath).name,
                mimeType = viewModel.context.contentResolver.getType(audioMessage.audio.uri) ?: "",
                data = ByteString.copyFrom(byteArray)
            )
        // The encrypted result is used twice: its payload is uploaded, and the result itself
        // builds the remote attachment below.
        val encryptedAttachment = RemoteAttachment
            .encodeEncrypted(
                content = xmtpAttachment,
                codec = AttachmentCodec()
            )
        val encryptedData = encryptedAttachment.payload.toByteArray()
        val ipfsUrl = PinataUploader.uploadFileToIpfs(
            File(audioMessage.filePath).name,
            encryptedData
        )
        // contentLength is the plaintext byte count, not the size of the uploaded encrypted
        // payload.
        val remoteAttachment = RemoteAttachment.from(URL(ipfsUrl), encryptedAttachment)
            .apply {
                contentLength = xmtpAttachment.data.size()
                filename = xmtpAttachment.filename
            }
        // A Reply wrapper is sent only when the pending message has a reply with an original id.
        // Otherwise, including when the holder was cleared, a plain remote attachment is sent.
        val messageId = resultHolder.messageHolder?.let {
            val replyId = it.reply?.originalMessageID ?: return@let null
            conversation.send(
                Reply(replyId, remoteAttachment, ContentTypeRemoteAttachment),
                options = SendOptions(contentType = ContentTypeReply)
            )
        } ?: conversation.send(
            content = remoteAttachment,
            options = SendOptions(contentType = ContentTypeRemoteAttachment)
        )
        // If messageHolder was cleared in the meantime, the message is still sent, but neither the
        // list nor the repository is updated.
        resultHolder.messageHolder?.let {
            viewModel.messagesFlow.update { messages ->
                messages.toMutableList()
                    .apply {
                        // The local copy's filePath is replaced by the sent message id.
                        val message = audioMessage.copy(filePath = messageId)
                        add(
                            it.copy(
                                id = messageId,
                                status = ChatMessage.Status.SUCCESS,
                                attachment = ChatMessage.Attach.Audio.Success(message)
                            )
                        )
                    }
            }
            viewModel.chatDialogRepository.successMessage(it)
        }
    }
}
