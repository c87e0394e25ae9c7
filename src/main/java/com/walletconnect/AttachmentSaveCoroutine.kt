/*
 * Saves a chat message's remote attachment to local storage and reports progress to
 * ActiveDownloadRegistry. It writes to a temporary file with a random name, then renames it to the
 * message's local file and runs MediaScanner on it. Idle or failed attachments are loaded, while
 * loading or loaded ones only remove the temporary file. Any exception in these steps deletes the
 * temporary file and posts a rollback for the message.
 */
package com.walletconnect

import android.content.Context

import com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry
import com.telrivio.wallet.ui.main.chat.ChatMessage

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import org.dalvetec.android.library.codecs.Attachment

class AttachmentSaveCoroutine(
    private val inputMessage: ChatMessage,
    private val appContext: Context,
) : suspend (CoroutineScope) -> Unit {
    /** As ChatDownloadFileCollector launches it: the completion it passes is the launch's own. */
    constructor(inputMessage: ChatMessage, appContext: Context, completion: Continuation<Unit>?) : this(inputMessage, appContext)

    override suspend fun invoke(scope: CoroutineScope) {
        // A message whose attachment is not an AttachmentBase returns before any file is created.
        val remote = inputMessage.attachment as? AttachmentBase ?: return
        val dir = ActiveDownloadRegistry.downloadDirectory
        // A random UUID name keeps concurrent saves from writing to the same temporary file.
        val outputFile = File(dir, UUID.randomUUID().toString())
        outputFile.parentFile?.mkdirs()
        outputFile.createNewFile()
        runCatching {
            when (remote) {
                is IdleRemoteAttachment, is FailedRemoteAttachment -> {
                    // The registry gets an update for this message before the load starts.
                    ActiveDownloadRegistry.updateActiveDownloads(AttachmentUpdate(27, inputMessage, remote, inputMessage))
                    // A null load result throws, so it takes the same failure path as a load
                    // error.
                    val loaded = remote.remoteAttachment.load<Attachment>() ?: throw Exception("")
                    val data = loaded.data.toByteArray()
                    val fos = FileOutputStream(outputFile); fos.use { it.write(data) }
                    val file = ActiveDownloadRegistry.localFileFor(remote.remoteAttachment, inputMessage.id)
                    outputFile.renameTo(file)
                    MediaScanner(appContext, file)
                    ActiveDownloadRegistry.updateActiveDownloads(AttachmentUpdate(28, inputMessage, remote, file))
                }
                is LoadingRemoteAttachment, is LoadedRemoteAttachment -> { outputFile.delete() }
            }
        }.onFailure {
            // The temporary file is removed first, then the rollback is posted.
            outputFile.delete()
            ActiveDownloadRegistry.updateActiveDownloads(AttachmentRollback(9, inputMessage, remote))
        }
    }
}
