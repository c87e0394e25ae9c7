// Stand-in for the app's camera QR scanner screen, whose composable is in no file: CameraX can't be had
// here, so the screen binds the first commit's reader (BarcodeAnalyzer, on ML Kit) to the CameraX
// stand-in the way CameraBindLambda does, shows its title over the preview with a close button, and
// reads no code, since the stand-in camera hands on no frame.
package com.walletconnect

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

object nge {
    /**
     * The scanner while [visible]; a code it read goes through [mode] to [onResult]. Closing it
     * reports it hidden through [onVisibilityChange].
     */
    @Composable
    fun b(
        visible: Boolean,
        onResult: (String) -> Unit,
        title: String,
        onPermissionDenied: () -> Unit,
        mode: (String) -> String,
        onVisibilityChange: (Boolean) -> Unit,
    ) {
        if (!visible) return
        val lifecycleOwner = LocalLifecycleOwner.current
        val boxSize = remember { arrayOf(Size.Zero) }
        Box(Modifier.fillMaxSize().background(Color.Black).onGloballyPositioned { boxSize[0] = Size(it.size.width.toFloat(), it.size.height.toFloat()) }) {
            AndroidView(factory = { viewContext ->
                val previewView = PreviewView(viewContext)
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder().build()
                // The codes read go through mode to onResult; an empty scan leaves the title shown.
                val analyzer = BarcodeAnalyzer(SCAN_DELAY_MILLIS, { code -> onResult(mode(code as String)) }, { Unit }, viewContext, { boxSize[0] })
                analysis.setAnalyzer(ContextCompat.getMainExecutor(viewContext)) { analyzer.analyze(it) }
                runCatching {
                    ProcessCameraProvider.getInstance(viewContext).get()
                        .bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }.onFailure { Log.e("CAMERA", "Camera bind error ${it.localizedMessage}", it) }
                previewView
            }, modifier = Modifier.fillMaxSize())
            Column(Modifier.padding(16.dp)) {
                Text(title, color = Color.White)
                Text("X", color = Color.White, modifier = Modifier.padding(top = 16.dp).clickable { onVisibilityChange(false) })
            }
        }
    }

    /** The reader's wait before the next frame; no file gives the screen's, so UiUtils' scanner sheet's default. */
    private const val SCAN_DELAY_MILLIS = 200L
}
