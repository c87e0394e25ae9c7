/*
 * Adapts a CameraCaptureSession to the CameraCaptureSessionWrapper contract by forwarding burst
 * and repeating requests to the executor-based Camera2 calls on the stored session.
 */
package com.walletconnect;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Camera2BurstSession extends CameraCaptureSessionWrapper {
    public Camera2BurstSession(CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }

    /**
     * Sends the whole list as one burst and returns the platform's capture sequence ID; a
     * CameraAccessException propagates unchanged.
     */
    @Override
    public final int d(final ArrayList requests, final Executor executor,
            final androidx.camera.camera2.internal.j captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.captureSession).captureBurstRequests(requests, executor, captureCallback);
    }

    /**
     * Installs this single request as the session's repeating request, with callbacks delivered on
     * the given executor.
     */
    @Override
    public final int r(final CaptureRequest captureRequest, final Executor executor,
            final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.captureSession).setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}
