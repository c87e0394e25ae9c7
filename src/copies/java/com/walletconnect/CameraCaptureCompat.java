/*
 * Static helper that forwards a lost-buffer report straight to a CaptureCallback's
 * onCaptureBufferLost.
 */
package com.walletconnect;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.NonNull;

public abstract class CameraCaptureCompat {
    /**
     * The long argument is passed unchanged as the frame number that Camera2 expects in this
     * callback.
     */
    public static void notifyCaptureBufferLost(@NonNull CameraCaptureSession.CaptureCallback captureCallback, @NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, @NonNull Surface surface, long j) {
        captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, j);
    }
}
