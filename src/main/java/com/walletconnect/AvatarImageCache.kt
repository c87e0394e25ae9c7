/*
 * Copies the image behind a content Uri into a JPEG file in the app's external cache and returns a
 * file Uri for it. The file name is computed from the address followed by the Uri text. A file
 * that already has content is returned without decoding the image again.
 */
package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AvatarImageCache(val context: Context) {

    @Throws(IOException::class)
    fun cacheAvatar(address: String, uri: Uri): Uri? {
        // An empty Uri string yields null before any file is touched.
        if (uri.toString().isEmpty()) return null

        val filename = FileNameUtils.toFileName(address + uri)
        val basePath = "${context.externalCacheDir}/contacts/avatar/"

        val file = File(basePath, filename)

        file.parentFile?.mkdirs()
        // createNewFile leaves an existing file as it is, so the length check below can tell a
        // filled file from one that was just created.
        file.createNewFile()

        // An empty file means the avatar has not been cached yet.
        if (file.length() == 0L) {
            val bitmap: Bitmap? = kotlin.runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                }
            }.getOrNull()
            // If decoding fails, the empty file stays in place. A later call with the same pair
            // therefore tries to decode again.
            if (bitmap == null) return null

            val baos = ByteArrayOutputStream()
            // Quality 10 on the 0 to 100 JPEG scale gives a small, heavily compressed file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
            // The pixels are already encoded into baos, so the bitmap can be released before the
            // file is written.
            bitmap.recycle()
            val bitmapData = baos.toByteArray()

            val fos = FileOutputStream(file)
            fos.use { it.write(bitmapData) }
        }

        return Uri.fromFile(file)
    }
}
