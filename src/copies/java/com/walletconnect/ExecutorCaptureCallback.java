/*
 * Re-routes camera capture-session callbacks onto an Executor chosen by the caller. Each
 * overridden event packs its arguments and this wrapper into a small runnable and passes it to
 * executor.execute. The work then runs where the executor decides, not on the thread the camera
 * framework calls from. The wrapped callback sits in a public field, which the runnables can reach
 * through the wrapper.
 */
package com.walletconnect;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ExecutorCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;
    public final Executor executor;

    /**
     * Both arguments are stored as given with no null check, so a null executor fails only when
     * the first event arrives.
     */
    public ExecutorCaptureCallback(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        this.executor.execute(new BufferLostRunnable(this, cameraCaptureSession, captureRequest, surface, j, 0));
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        // Progressed, completed and failed events all use CaptureEventRunnable and are told apart
        // only by its last argument: 1, 2 or 3.
        this.executor.execute(new CaptureEventRunnable(this, cameraCaptureSession, captureRequest, totalCaptureResult, 2));
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        this.executor.execute(new CaptureEventRunnable(this, cameraCaptureSession, captureRequest, captureFailure, 3));
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        this.executor.execute(new CaptureEventRunnable(this, cameraCaptureSession, captureRequest, captureResult, 1));
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
        // An abort has no frame number, so only the session and the sequence id are forwarded.
        this.executor.execute(new DispatchRunnable(this, cameraCaptureSession, i, 2));
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int i, long j) {
        this.executor.execute(new SequenceCompletedRunnable(this, cameraCaptureSession, i, j));
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        this.executor.execute(new CaptureStartedRunnable(this, cameraCaptureSession, captureRequest, j, j2));
    }
}
