/*
 * Runs one image analysis step as a Runnable. If the analyzer is no longer attached, it fails the
 * completer. Otherwise it wraps the output image with the source image's tag bundle, timestamp, a
 * rotation and the transform matrix, applies the crop rectangle when it is not empty, and hands
 * the result to the listener. It completes with null only after that.
 */
package com.walletconnect;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalyzerTask implements Runnable {
    public final ImageAnalysisAnalyzer analyzer;
    public final TaskDispatcher completer;
    public final Rect cropRect;
    public final CameraImage imageProxy;
    public final ImageAnalyzerCallback listener;
    public final Matrix matrix;
    public final CameraImage outputImage;

    public ImageAnalyzerTask(ImageAnalysisAnalyzer imageAnalysisAnalyzer, CameraImage cameraImage, Matrix matrix, CameraImage cameraImage2, Rect rect, ImageAnalyzerCallback imageAnalyzerCallback, TaskDispatcher taskDispatcher) {
        this.analyzer = imageAnalysisAnalyzer;
        this.imageProxy = cameraImage;
        this.matrix = matrix;
        this.outputImage = cameraImage2;
        this.cropRect = rect;
        this.listener = imageAnalyzerCallback;
        this.completer = taskDispatcher;
    }

    @Override
    public final void run() {
        int i;
        ImageAnalysisAnalyzer analyzer = this.analyzer;
        if (!analyzer.attached) {
            this.completer.setException(new AnalysisCanceledException("ImageAnalysis is detached"));
            return;
        }
        ImageTagBundle tagBundle = this.imageProxy.getImageInfo().getTagBundle();
        long timestamp = this.imageProxy.getImageInfo().getTimestamp();
        // With output rotation enabled the wrapped image reports rotation 0; otherwise the
        // analyzer's rotation degrees are passed on as is.
        if (analyzer.outputRotationEnabled) {
            i = 0;
        } else {
            i = analyzer.rotationDegrees;
        }
        CroppedImage analysis = new CroppedImage(this.outputImage, null, new ImageInfoRecord(tagBundle, timestamp, i, this.matrix));
        // An empty rect skips setCropRect, so the wrapped image keeps whatever crop CroppedImage
        // gives it by default.
        if (!this.cropRect.isEmpty()) {
            analysis.setCropRect(this.cropRect);
        }
        this.listener.analyze(analysis);
        // The completer is set only after analyze returns, so an exception from the listener
        // leaves it unset.
        this.completer.set(null);
    }
}
