package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.SystemClock
import com.telrivio.wallet.R
import com.google.android.gms.common.internal.LibraryVersion
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzii
import com.google.android.gms.internal.mlkit_vision_common.zzio
import com.google.android.gms.internal.mlkit_vision_common.zziv
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class BarcodeAnalyzer(
  creationTimeMillis: Long,
  resultListener: CompositeLambda,
  emptyResultListener: DispatchingLambda2,
  context: Context,
  baseBoxSize: BaseBoxSizeProvider
): ImageAnalyzer {

  @JvmField val creationTimeMillis: Long = creationTimeMillis
  @JvmField val resultListener: SingleArgFunction = resultListener
  @JvmField val emptyResultListener: NoArgFunction = emptyResultListener
  @JvmField val baseBoxSize: NoArgFunction = baseBoxSize

  @JvmField val scanner: ScannerClient

  override fun analyze(imageProxy: ImageProxy) {
    if (imageProxy.image == null) return

    // Convert, rotate and crop first, so the scanner only sees the square QR zone.
    val boxedBitmap = boxImage(imageProxy)
    val rotation = imageProxy.imageInfo.rotationDegrees
    val startTime = SystemClock.elapsedRealtime()
    val inputImage = ScanImage(boxedBitmap, rotation)
    val height = boxedBitmap.height
    val width = boxedBitmap.width
    val allocationByteCount = boxedBitmap.allocationByteCount
    val visionLogger = synchronized(VisionLoggers::class.java) {
      val loggingOptions = LoggingOptionsBuilder()
      loggingOptions.libraryName = "vision-common"
      loggingOptions.enabled = true
      val mask = (loggingOptions.setMask.toInt() or 1).toByte()
      loggingOptions.eventType = 1
      loggingOptions.setMask = (2 or mask.toInt()).toByte()
      VisionLoggers.forOptions(loggingOptions.build())
    }
    val constructionTime = SystemClock.elapsedRealtime() - startTime
    val event = zziv.INPUT_IMAGE_CONSTRUCTION
    val now = SystemClock.elapsedRealtime()
    val lastLogTimes = visionLogger.lastLogTimes
    // Image construction is logged at most once every 30 seconds
    if (lastLogTimes[event] == null || now - (lastLogTimes[event] as Long) > TimeUnit.SECONDS.toMillis(30L)) {
      lastLogTimes[event] = now
      val imageInfoBuilder = ImageInfoBuilder()
      imageInfoBuilder.imageFormat = zzii.BITMAP
      imageInfoBuilder.imageSource = zzio.BITMAP
      // If the version lookup has not succeeded, the version comes from LibraryVersion under the
      // library name.
      imageInfoBuilder.byteCount = allocationByteCount and 0x7fffffff
      imageInfoBuilder.height = height and 0x7fffffff
      imageInfoBuilder.width = width and 0x7fffffff
      imageInfoBuilder.constructionLatencyMs = constructionTime and 0x7fffffffffffffffL
      imageInfoBuilder.rotation = rotation and 0x7fffffff
      val imageInfo = ImageInfo(imageInfoBuilder)
      val eventBuilder = EventBuilder()
      eventBuilder.imageInfo = imageInfo
      val logEvent = LogEvent(eventBuilder)
      val versionTask = visionLogger.versionTask
      // The log is sent on a separate executor, so the analysis path does not wait for it.
      val version = if (versionTask.isSuccessful) versionTask.result as String else LibraryVersion.getInstance().getVersion(visionLogger.libraryName)
      com.google.mlkit.common.sdkinternal.a.c().execute(LogRunnable(visionLogger, logEvent, event, version, 2))
    }

    val scannedImage = scanner.process(inputImage)

    scannedImage.addSuccessListener(
        TaskExecutors.DEFAULT,
        ListenerAdapter(
            17,
            LambdaAdapter(
                20,
                this
            )
        )
    )
    // This listener runs on success and on failure, and it is given imageProxy.
    scannedImage.addCompletionListener(
        CompletionHandler(
            0,
            this,
            imageProxy
        )
    )
  }

  override fun close() = Unit

  init {
    val builder = BarcodeScannerOptionsBuilder()
    builder.formats = 0
    val enableAll = builder.enableAll
    // An executor from the builder is kept; otherwise the component's provider supplies one.
    var executor = builder.executor as Executor?
    OptionChecks.verify(builder.extraOptions)
    val options = ScannerOptions(0, enableAll, executor)
    Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.")

    val component = ComponentRegistry.getInstance().get(BarcodeScannerComponent::class.java) as BarcodeScannerComponent

    val barcodeScannerClient = component.scannerFactory.create(options) as BarcodeDetector
    val executorSelector = component.executorSelector
    if (executor == null) {
      executor = executorSelector.executorProvider.get() as Executor
    }
    // The logger's library name depends on whether the model is bundled or comes from Play
    // Services.
    val language = if (PlayServicesChecker.isBundledModel()) "barcode-scanning" else "play-services-mlkit-barcode-scanning"

    val scannerLogger = synchronized(ScannerLoggers::class.java) {
      val loggingOptions = LoggingOptionsBuilder()
      loggingOptions.libraryName = language
      loggingOptions.enabled = true
      val mask = (loggingOptions.setMask.toInt() or 1).toByte()
      loggingOptions.eventType = 1
      loggingOptions.setMask = (mask.toInt() or 2).toByte()
      ScannerLoggers.forOptions(loggingOptions.buildForScanner())
    }

    scanner = ScannerClient(options, barcodeScannerClient, executor, scannerLogger)
  }

  @JvmField val job: CompletableJob = SupervisorJob()
  @JvmField val scope: CoroutineScope = CoroutineScopes.scopeOf(job)

  /**
   * This is 0 when the drawable cannot be loaded.
   */
  @JvmField val qrZoneHeight: Float = (DateBuilder.getDrawable(context, R.drawable.ic_qr_zone)?.intrinsicHeight ?: 0).toFloat()

  // Converts the Y and VU planes to a bitmap through a JPEG round trip
  private fun convertToBitmap(imageProxy: ImageProxy): Bitmap {
    // Plane 2's bytes are appended after Y as NV21 VU data. This expects interleaved V,U bytes and
    // rows with no padding. Y must come first, as NV21 requires.
    val yBuffer: ByteBuffer = imageProxy.planes[0].buffer
    val vuBuffer: ByteBuffer = imageProxy.planes[2].buffer
    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()
    val nv21 = ByteArray(ySize + vuSize)
    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.imageWidth, imageProxy.imageHeight, null)
    val stream = ByteArrayOutputStream()
    // Quality 100 keeps JPEG loss as low as possible before decoding.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, stream)
    val jpegBytes = stream.toByteArray()
    return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
  }

  private fun boxImage(imageProxy: ImageProxy): Bitmap {
    val original = convertToBitmap(imageProxy)

    val boxSize = baseBoxSize.invoke() as IntSizeValue
    // Landscape means the width-to-height ratio is above 1.
    val isLandscape = (boxSize.width / boxSize.height) > 1f

    // Rotating by rotationDegrees makes the bitmap upright, so the crop matches the on-screen box.
    val rotatedBitmap = Matrix().apply {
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

    // The margins are split evenly to centre the crop. For example, width 720, height 1280 and
    // zone 400 give left 160 and top 440. The zone must fit inside both dimensions, or
    // createBitmap throws.
    val marginAvailableX = rotatedBitmap.width - centerZoneSize
    val marginAvailableY = rotatedBitmap.height - centerZoneSize

    return Bitmap.createBitmap(
        rotatedBitmap,
        (marginAvailableX / 2).toInt(),
        (marginAvailableY / 2).toInt(),
        centerZoneSize.toInt(),
        centerZoneSize.toInt()
    )
  }

}
