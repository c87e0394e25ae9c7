package com.walletconnect

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

// The names the chat account link's sheet (ShareAccountLinkViewModel) uses.

/** What the account link's sheet hands its view model: show it for an address, or hide it (qxa). */
interface rxa

/** Hides the account link's sheet. */
object qxa : rxa {
    val a get() = this
}

/** QR codes. */
object zke {
    /** A [size] by [size] pixel QR code of [text]. */
    fun i(size: Int, text: String): Bitmap = BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, size, size)
}
