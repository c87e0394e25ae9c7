/*
 * A (Boolean) -> Unit permission callback that reads media at a content Uri. Type 0 decodes the
 * Uri into a bitmap. Any other type reports a list holding one pair: the Uri and its size in
 * megabytes. When permission is denied, onComplete is not called.
 */
package com.walletconnect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

class UriBitmapLoader(val context: Context, private val uri: Uri, private val onComplete: (Any?) -> Unit, private val type: Int) :
    (Boolean) -> Unit {
    @Suppress("DEPRECATION")
    @SuppressLint("Recycle")
    fun loadFromUri(permissionGranted: Boolean) {
        when (type) {
            0 ->
                if (permissionGranted) {
                    // Below API 28 it uses the deprecated MediaStore call, because ImageDecoder
                    // needs API 28.
                    val bitmap = if (Build.VERSION.SDK_INT < 28) {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    } else {
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
                    }
                    onComplete(bitmap!!)
                }

            else ->
                if (permissionGranted) {
                    val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
                    val videoFileSize = descriptor?.let {
                        // Divides by 1000 twice for decimal megabytes: 2,500,000 bytes gives 2.5.
                        // If no descriptor opens, the size is null.
                        it.length.toDouble() / 1000.0 / 1000
                    }
                    descriptor?.close()

                    onComplete(listOf(uri to videoFileSize))
                }
        }
    }

    override fun invoke(permissionGranted: Boolean) {
        loadFromUri(permissionGranted)
    }
}
