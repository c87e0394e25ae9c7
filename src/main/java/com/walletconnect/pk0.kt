/*
 * Reads barcodes from camera frames with ML Kit. Each frame's Y and VU planes become a bitmap
 * through a JPEG round trip. That bitmap is rotated, then cropped to a centered square scaled from
 * the on-screen QR zone, and passed to the scanner. Success results are delivered on the main
 * thread through adapters wrapping this analyzer. The completion handler receives the frame.
 * Frames with no image, or that fail to convert or crop, are closed at once so the camera can
 * deliver the next one.
 */
package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import com.telrivio.wallet.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class BarcodeAnalyzer(
  creationTimeMillis: Long,
  resultListener: SingleArgFunction,
  emptyResultListener: NoArgFunction,
  context: Context,
  baseBoxSize: NoArgFunction
): ImageAnalyzer {

  @JvmField val creationTimeMillis: Long = creationTimeMillis
  @JvmField val resultListener: SingleArgFunction = resultListener
  @JvmField val emptyResultListener: NoArgFunction = emptyResultListener
  @JvmField val baseBoxSize: NoArgFunction = baseBoxSize

  @JvmField val scanner: BarcodeScanner

  override fun analyze(imageProxy: ImageProxy) {
    // The frame must be closed before returning, or CameraX stops delivering frames to the
    // analyzer.
    if (imageProxy.image == null) {
      imageProxy.close()
      return
    }

    val boxedBitmap = try {
      boxImage(imageProxy)
    } catch (e: Exception) {
      imageProxy.close()
      return
    }
    val rotation = imageProxy.imageInfo.rotationDegrees
    // ML Kit's InputImage.fromBitmap (with its construction log), inlined in the first commit.
    val inputImage = InputImage.fromBitmap(boxedBitmap, rotation)

    val scannedImage = scanner.process(inputImage)

    scannedImage.addOnSuccessListener(
        TaskExecutors.MAIN_THREAD,
        ListenerAdapter(
            17,
            LambdaAdapter(
                20,
                this
            )
        )
    )
    // Once scanning starts this method no longer closes the frame; the frame is passed to the
    // completion handler along with this analyzer.
    scannedImage.addOnCompleteListener(
        CompletionHandler(
            0,
            this,
            imageProxy
        )
    )
  }

  override fun close() = Unit

  init {
    // ML Kit's BarcodeScanning.getClient(options), inlined in the first commit: every format, the
    // component's executor and the scanner's logger.
    val options = BarcodeScannerOptions.Builder().setBarcodeFormats(0).build()
    scanner = BarcodeScanning.getClient(options)
  }

  @JvmField val job: CompletableJob = SupervisorJob()
  @JvmField val scope: CoroutineScope = CoroutineScope(job)

  /**
   * A missing drawable gives 0, so every crop has zero size, createBitmap throws, and analyze
   * drops each frame.
   */
  @JvmField val qrZoneHeight: Float = (ContextCompat.getDrawable(context, R.drawable.ic_qr_zone)?.intrinsicHeight ?: 0).toFloat()

  // Converts the Y and VU planes to a bitmap through a JPEG round trip
  private fun convertToBitmap(imageProxy: ImageProxy): Bitmap {
    val yBuffer: ByteBuffer = imageProxy.planes[0].buffer
    // Appending all of plane 2 after Y produces NV21 layout only when that buffer already holds
    // interleaved V and U bytes.
    val vuBuffer: ByteBuffer = imageProxy.planes[2].buffer
    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()
    val nv21 = ByteArray(ySize + vuSize)
    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
    val stream = ByteArrayOutputStream()
    // The full frame is compressed at quality 100, then decoded back into a Bitmap.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, stream)
    val jpegBytes = stream.toByteArray()
    return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
  }

  private fun boxImage(imageProxy: ImageProxy): Bitmap {
    val original = convertToBitmap(imageProxy)

    // The on-screen box's size (IntSizeValue in the first commit) as Compose's float Size, so the ratio and the zone's scale are not integer divisions.
    val boxSize = baseBoxSize.invoke() as Size
    // For example, a 1080x600 box gives a ratio of 1.8, which counts as landscape.
    val isLandscape = (boxSize.width / boxSize.height) > 1f

    val rotatedBitmap = Matrix().apply {
      // With 90 degrees, a 640x480 frame becomes 480x640.
      postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
    }.let { matrix ->
      Bitmap.createBitmap(
          original,
          0,
          0,
          original.width,
          original.height,
          matrix,
          true
      )
    }

    // Square QR zone scaled from the on-screen box to the bitmap
    val centerZoneSize = (if (isLandscape)
      rotatedBitmap.height / boxSize.width
    else
      rotatedBitmap.width / boxSize.height) * qrZoneHeight

    // Portrait example: a 480x640 bitmap with a 1080x1920 box gives a scale of 480/1920 = 0.25. A
    // 800 px zone then becomes 200, leaving margins of 280 and 440.
    val marginAvailableX = rotatedBitmap.width - centerZoneSize
    val marginAvailableY = rotatedBitmap.height - centerZoneSize

    // Offsets are truncated toward zero, so the example crop starts at (140, 220) and measures
    // 200x200. A zone larger than the bitmap makes the offsets negative, and createBitmap throws.
    return Bitmap.createBitmap(
        rotatedBitmap,
        (marginAvailableX / 2).toInt(),
        (marginAvailableY / 2).toInt(),
        centerZoneSize.toInt(),
        centerZoneSize.toInt()
    )
  }

}
