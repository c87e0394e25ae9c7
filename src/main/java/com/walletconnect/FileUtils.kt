package com.walletconnect

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

object FileUtils {
    /** Copies [source]'s bytes into [target], replacing what it held. */
    fun copy(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}

/** A file saved for the user: its uri, and the media store is told of it so that galleries list it. */
class FileUriHolder(context: Context, file: File) {
    val uri: Uri = Uri.fromFile(file)

    init {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}

/** [name] as a safe file name: no folders, and none of the characters file systems refuse. */
fun sanitizeFileName(name: String?): String =
    name.orEmpty().substringAfterLast('/').substringAfterLast('\\').replace(Regex("[\\u0000-\\u001f:*?\"<>|]"), "_")
