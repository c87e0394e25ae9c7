// Stand-in for the app's QR code reader over camera frames (the camera and its barcode reader, ML Kit,
// can't be had here): the camera stand-in hands it no frame, so it reads no code; a frame it is given
// is released unread.
package com.walletconnect

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class QrCodeAnalyzer(
    private val scanDelay: Long,
    private val scanArea: ScanAreaSize,
    private val onScanned: (String) -> Unit,
    private val onError: (String) -> Unit,
) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) = image.close()
}
