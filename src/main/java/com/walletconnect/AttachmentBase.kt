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
