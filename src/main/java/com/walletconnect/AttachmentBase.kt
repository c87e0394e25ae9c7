package com.walletconnect

import org.dalvetec.android.library.codecs.RemoteAttachment

/**
 * The base fields of a chat file attachment that is on the network: its [remoteAttachment], name and
 * size as shown. FileRemoteAttachment adds the local file; the chat's attachment refresh takes an
 * AttachmentBase from the freshly loaded message of the same id.
 */
sealed class AttachmentBase(
    val remoteAttachment: RemoteAttachment,
    val fileName: String,
    val fileSize: String,
) : om1

/** A received file attachment that is not on this device yet: its [remoteAttachment] is to be downloaded. */
class PendingRemoteAttachment(remoteAttachment: RemoteAttachment, fileName: String, fileSize: String) :
    AttachmentBase(remoteAttachment, fileName, fileSize)
