/*
 * Downloads a remote photo attachment into the external cache under chat/photo. It moves the
 * message from Loading to Success or ErrorLoading and calls onNewStep after each state change.
 * loadPhotoAttachment starts PhotoLoadCoroutine on a shared scope without waiting for it.
 */
package com.walletconnect

import android.content.Context
import com.telrivio.wallet.ui.main.chat.ChatMessage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.dalvetec.android.library.codecs.Attachment
import org.dalvetec.android.library.codecs.RemoteAttachment

internal object PhotoAttachmentLoader {
    /**
     * Adding Dispatchers.IO makes launched work run on IO threads rather than the main thread.
     */
    private val scope = MainScope() + Dispatchers.IO
    private val cacheLock = Mutex()
    private val writeLock = Mutex()

    suspend fun cachePhotoAttachment(
        message: ChatMessage,
        context: Context,
        attachment: RemoteAttachment,
        onNewStep: suspend () -> Unit
    ) {
        runCatching {
            writeLock.withLock {
                message.setAttachment(ChatMessage.Attach.Image.Loading(null))
                onNewStep()
            }

            // Only one caller at a time creates, checks or writes a cached file.
            cacheLock.withLock {
                File(
                    "${context.externalCacheDir}/chat/photo/",
                    attachment.filename.sanitizeFileName()
                ).apply {
                    parentFile?.mkdirs()
                    // createNewFile does nothing if the file exists, so earlier content is kept
                    // and checked by length below.
                    createNewFile()

                    // Example: a contentLength of 500 and a new empty file of length 0 triggers a
                    // download. An unknown length always downloads.
                    if (
                        attachment.contentLength == null ||
                        length() != attachment.contentLength!!.toLong()
                    ) {
                        // A null load throws, and runCatching turns that into the ErrorLoading
                        // state.
                        val attach = attachment.load<Attachment>() ?: throw Exception("")

                        writeBytes(attach.data.toByteArray())
                    }

                    message.setAttachment(ChatMessage.Attach.Image.Success(path))
                    onNewStep()
                }
            }
        }.onFailure {
            // Any exception thrown in the block above, including one from onNewStep, ends in this
            // state.
            message.setAttachment(ChatMessage.Attach.Image.ErrorLoading(attachment))
            onNewStep()
        }
    }

    fun loadPhotoAttachment(
        message: ChatMessage,
        context: Context,
        onNewStepInvoke: suspend () -> Unit
    ) {
        scope.launch(block = PhotoLoadCoroutine(message, context, onNewStepInvoke))
    }
}
