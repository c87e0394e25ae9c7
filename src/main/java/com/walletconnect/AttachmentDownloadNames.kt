package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import org.dalvetec.android.library.codecs.RemoteAttachment

// The download states of a received file (AttachmentBase) as AttachmentSaveCoroutine names them.

/** Not downloaded yet: the client message mapper's PendingRemoteAttachment. */
typealias IdleRemoteAttachment = PendingRemoteAttachment

/** Downloaded: the mapper's FileRemoteAttachment, with its local file. */
typealias LoadedRemoteAttachment = FileRemoteAttachment

/** A file whose download runs. */
class LoadingRemoteAttachment(remoteAttachment: RemoteAttachment, fileName: String, fileSize: String) :
    AttachmentBase(remoteAttachment, fileName, fileSize)

/** A file whose download failed. */
class FailedRemoteAttachment(remoteAttachment: RemoteAttachment, fileName: String, fileSize: String) :
    AttachmentBase(remoteAttachment, fileName, fileSize)

/** A saved file made known to the media store (FileUriHolder). */
typealias MediaScanner = FileUriHolder

/**
 * A change of the active downloads (ActiveDownloadRegistry.updateActiveDownloads) for [message]'s
 * [attachment]: kind 27 adds it as its download starts, any other kind (28, its [value] the file
 * written) takes it off as the download ends.
 */
class AttachmentUpdate(
    private val kind: Int,
    private val message: ChatMessage,
    private val attachment: AttachmentBase,
    private val value: Any?,
) : (MutableList<RemoteAttachment>) -> Unit {
    override fun invoke(list: MutableList<RemoteAttachment>) {
        if (kind == 27) list.add(attachment.remoteAttachment) else list.remove(attachment.remoteAttachment)
    }
}

/** A failed download of [message]'s [attachment] taken off the active downloads. */
class AttachmentRollback(
    private val kind: Int,
    private val message: ChatMessage,
    private val attachment: AttachmentBase,
) : (MutableList<RemoteAttachment>) -> Unit {
    override fun invoke(list: MutableList<RemoteAttachment>) {
        list.remove(attachment.remoteAttachment)
    }
}
