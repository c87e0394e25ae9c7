/*
 * Holds process-wide state for chat attachment downloads: a state flow of the current download
 * list, a mutex-guarded way to replace it, a shared IO coroutine scope and the target directory.
 * Readers collect activeDownloadsFlow, which unwraps each model to its list on the IO dispatcher,
 * while writers go through updateActiveDownloads. localFileFor maps an attachment and a message id
 * to a file in that directory.
 */
package com.telrivio.wallet.ui.main.chat

import android.os.Environment
import com.walletconnect.sanitizeFileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.dalvetec.android.library.codecs.RemoteAttachment
import java.io.File

object ActiveDownloadRegistry {

    val activeDownloads = MutableStateFlow(ActiveDownloadModel())
    val activeDownloadsFlow = flow<List<RemoteAttachment>> {
        activeDownloads.collect(ActiveDownloadListCollector(this))
    }.flowOn(Dispatchers.IO)
    private val lock = Mutex()

    val scope = MainScope() + Dispatchers.IO

    val downloadDirectory = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/Lumora/chat/"

    /** Atomically mutates the active-download list. */
    suspend fun updateActiveDownloads(update: (MutableList<RemoteAttachment>) -> Unit) {
        // The mutex serialises writers here, so the compare-and-set retry matters only if other
        // code sets the public activeDownloads.value directly. Each round copies the list, so a
        // model the flow has already published is never mutated.
        lock.withLock {
            while (true) {
                val old = activeDownloads.value
                val updated = ArrayList(old.list)
                update(updated)
                if (activeDownloads.compareAndSet(old, ActiveDownloadModel(updated))) {
                    break
                }
            }
        }
    }

    /** The message id is put before the last extension so equal file names from different messages don't collide. */
    fun localFileFor(remoteAttachment: RemoteAttachment, messageID: String): File {
        val parts = sanitizeFileName(remoteAttachment.filename).split(".")
        var fileName = ""
        if (parts.size == 1) {
            fileName += "${parts.firstOrNull() ?: ""}_$messageID"
        } else {
            parts.forEachIndexed { index, part ->
                fileName += part
                // Example: "a.b.pdf" with id m1 splits into three parts and the id follows index
                // 1, giving "a.b_m1.pdf"; a name without a dot such as "notes" becomes "notes_m1".
                if (index == parts.lastIndex - 1) {
                    fileName += "_$messageID"
                }
                if (index != parts.lastIndex) {
                    fileName += "."
                }
            }
        }
        return File(downloadDirectory, fileName)
    }
}
