/*
 * Sends a picked image as an encrypted remote attachment in the first conversation, reporting each
 * stage to the chat dialog repository. A loading placeholder appears first and is then repointed
 * at a local cached copy. The encrypted bytes are uploaded to IPFS before the link is sent. Any
 * exception moves to the failure branch, which keeps or deletes the placeholder depending on
 * whether the copy was saved.
 */
package com.walletconnect

import android.net.Uri
import com.telrivio.wallet.R
import com.telrivio.wallet.data.exception.NullByteArrayException
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ByteString
import java.io.File
import java.net.URL
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.Attachment
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.Reply

suspend fun ChatSession.sendImageAttachmentJob(
    imageUri: Uri,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    val currentMessageId = UUID.randomUUID().toString()
    // These live outside runCatching so the failure branch can see how far the send got.
    var currentMessage: ChatMessage? = null
    var externalStorageFilePath: String? = null

    runCatching {
        // With no conversation the block returns early as a success, so neither onSuccess nor
        // onFailure runs.
        val firstConversation = conversationListFlow.firstOrNull() ?: return@runCatching

        currentMessage = ChatMessage(
            currentMessageId,
            firstConversation.topic,
            context.getString(R.string.chat_image_file_name),
            Calendar.getInstance().time.time,
            userAddress,
            ChatMessage.Status.SEND,
            true,
            ChatMessage.Attach.Image.Loading(null),
            false,
            false,
            selectedConversation.value,
            null,
            isReactionMessage = false,
        )
        // Clears the selected reply message
        selectedConversation.update { null }

        // Publishes the placeholder, still without a file path, before the slow read, copy and
        // upload steps.
        currentMessage?.let { message ->
            chatDialogRepository.sendingMessage(
                message = message
            )
        }

        // Read the image bytes
        val byteArray = context.contentResolver.openInputStream(imageUri)
            ?.use { inputStream -> inputStream.buffered().readBytes() }
            ?: throw NullByteArrayException()

        // Takes the text after the last dot of the display name. For example, "photo." gives an
        // empty part and falls back to png, while "photo" has no dot and becomes its own
        // extension.
        val imageExtension =
            context.getFileInfo(imageUri).name.split(".").lastOrNull()?.ifEmpty { "png" }
                ?: "png"

        // A fresh random name keeps repeated sends of the same image from clashing in the cache
        // folder or the upload.
        val fileName = StringEscaper.sanitizeFileName(
            "${UUID.randomUUID()}.$imageExtension"
        )

        // Copy file to external storage
        val file = File("${context.externalCacheDir}/chat/photo/", fileName)
        file.parentFile?.mkdirs()
        // mkdirs creates the chat/photo folder on first use, and createNewFile just returns false
        // if the file already exists.
        file.createNewFile()
        // Only the write moves to the IO dispatcher; the stream read above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            file.writeBytes(byteArray)
        }

        // Set only after the write succeeds, so an earlier failure makes the failure branch delete
        // the message instead of keeping it.
        externalStorageFilePath = file.path

        currentMessage?.let { message ->
            chatDialogRepository.sendingMessage(
                message = message.copy(
                    attachment = ChatMessage.Attach.Image.Loading(externalStorageFilePath)
                )
            )
        }

        // Send Image attachment with remote url
        val attachment = Attachment(
            filename = fileName,
            mimeType = context.contentResolver.getType(imageUri).orEmpty(),
            data = ByteString.copyFrom(byteArray),
        )

        // Encrypt
        val encryptedEncodedContent =
            RemoteAttachment.encodeEncrypted(attachment, AttachmentCodec())

        // Upload
        val url = PinataUploader.uploadFileToIpfs(
            fileName = fileName,
            byteArray = encryptedEncodedContent.payload.toByteArray()
        )

        // Send url with remote attachment
        val remoteAttachment = RemoteAttachment.from(
            URL(url),
            encryptedEncodedContent,
        ).apply {
            // Records the size of the plain image bytes, not of the encrypted payload that was
            // uploaded.
            this.contentLength = attachment.data.size()
            this.filename = attachment.filename
        }

        // A reply target wraps the attachment in a Reply and switches the content type to
        // ContentTypeReply. The returned id then replaces the pending entry in the message list,
        // along with its cache path.
        firstConversation.send(
            content = currentMessage?.reply?.originalMessageID?.let { originalMessageID ->
                Reply(
                    reference = originalMessageID,
                    content = remoteAttachment,
                    contentType = ContentTypeRemoteAttachment
                )
            } ?: remoteAttachment,
            options = SendOptions(
                contentType = (currentMessage?.reply?.originalMessageID?.let {
                    ContentTypeReply
                } ?: ContentTypeRemoteAttachment)
            )
        ).let { sentMessageId ->
            updateMessages { currentList ->
                currentList.updateSentMessage(
                    sentMessageId = sentMessageId,
                    externalStoragePath = externalStorageFilePath,
                    pendingMessage = currentMessage,
                )
            }
        }

        currentMessage?.let { sentMessage ->
            chatDialogRepository.successMessage(
                message = sentMessage.copy(
                    id = currentMessageId
                )
            )
        }

        // Reached only after the send returned and both the list and the repository were updated.
        onSuccess()
    }.onFailure {
        updateMessages { currentList ->
            currentList.updatedFailedMessage(externalStorageFilePath, currentMessage)
        }

        // With a cached copy the message stays as a failed image that can still be shown; without
        // one the placeholder is removed.
        if (externalStorageFilePath.isNullOrEmpty().not()) {
            currentMessage?.let { message ->
                chatDialogRepository.errorMessage(
                    message = message.copy(
                        attachment = ChatMessage.Attach.Image.ErrorSend(
                            imageFilePath = externalStorageFilePath!!
                        )
                    )
                )
            }
        } else {
            // Delete bad message
            currentMessage?.let { message ->
                chatDialogRepository.deleteMessage(
                    message = message.copy(id = currentMessageId)
                )
            }
        }

        onFailure()
    }
}
