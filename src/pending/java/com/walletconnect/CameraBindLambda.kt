/*
 * Builds a camera preview view for the given context, sets up a preview use case and a
 * frame-analysis use case, and binds both to the camera owner through the provider future. Scanned
 * frames go to a barcode analyzer whose results flow into callbacks built from the update, error,
 * selector and state values. The preview view is returned even when binding fails.
 */
package com.walletconnect

import android.content.Context
import android.util.Log

class CameraBindLambda(
    val timeoutMillis: Long,
    val context: Context,
    val onUpdate: Function1<Any, Any>,
    val onError: Function1<Any, Any>,
    val cameraSelectorFlow: CameraOption,
    val flowState: CameraOption,
    val label: String,
    val quality: CameraOption,
    val cameraProviderFuture: CameraProviderFuture,
    val cameraOwner: CameraOwner
) : Function1<Context, CameraPreviewView> {

    override fun invoke(viewContext: Context): CameraPreviewView {
        val previewView = CameraPreviewView(viewContext)

        val previewBuilder = PreviewConfigBuilder(1)
        val previewConfig = PreviewConfig(ConfigOptions.from(previewBuilder.options))
        ConfigValidator.validate(previewConfig)
        val preview = androidx.camera.core.b(previewConfig)
        val selector = LensSelector(TypedWrapper(9).apply { addLensFacing(1) }.value as LinkedHashSet<*>)
        preview.F(previewView.surfaceProvider)

        val analysisBuilder = AnalysisConfigBuilder(2)
        val analysisConfig = AnalysisConfig(ConfigOptions.from(analysisBuilder.options))
        ConfigValidator.validate(analysisConfig)
        val analysis = FrameAnalysisUseCase(analysisConfig)
        val executor = ReceiverRegistrar.getExecutor(viewContext)

        val analyzer = BarcodeAnalyzer(
            timeoutMillis,
            CompositeLambda(onUpdate, onError, cameraSelectorFlow, flowState),
            DispatchingLambda2(9, label, cameraSelectorFlow, flowState),
            context,
            CameraQuality(quality, 2)
        )

        // Under the analysis lock, the frame source receives the analyzer first and the analyzer
        // is stored afterwards; activate runs only when no analyzer was set before, so a later
        // replacement does not activate again.
        synchronized(analysis.analyzerLock) {
            analysis.frameSource.setAnalyzer(executor, AnalyzerAdapter(analyzer))
            if (analysis.analyzer == null) {
                analysis.activate()
            }
            analysis.analyzer = analyzer
        }

        // A failure from the future, the cast or the bind is logged under the CAMERA tag rather
        // than thrown, so the caller still gets the view.
        runCatching {
            (cameraProviderFuture.get() as CameraBinder).bind(cameraOwner, selector, preview, analysis)
        }.onFailure {
            Log.e("CAMERA", "Camera bind error ${it.localizedMessage}", it)
        }

        return previewView
    }
}
