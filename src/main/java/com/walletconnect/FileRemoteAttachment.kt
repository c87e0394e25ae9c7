/*
 * An attachment built from a remote attachment plus its file-name and size text, and it also keeps
 * a local File.
 */
package com.walletconnect

import java.io.File

import org.dalvetec.android.library.codecs.RemoteAttachment

class FileRemoteAttachment(
    remoteAttachment: RemoteAttachment,
    fileName: String,
    fileSize: String,
    val file: File
) : AttachmentBase(remoteAttachment, fileName, fileSize)
