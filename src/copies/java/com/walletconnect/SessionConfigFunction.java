/*
 * A function that captures a session config holder, a camera device, a surface config and an
 * output list; apply ignores its input, opens a capture session from these four values and returns
 * the resulting future.
 */
package com.walletconnect;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionConfigFunction implements ResultFunction {
    /**
     * The fields are stored as Object and cast back to their types in apply.
     */
    public final Object sessionConfig;
    public final CameraDevice cameraDevice;
    public final Object surfaceConfig;
    public final Object outputs;

    public SessionConfigFunction(SessionConfigHolder sessionConfig, CameraDevice cameraDevice, SurfaceConfig surfaceConfig, List outputs) {
        this.sessionConfig = sessionConfig;
        this.cameraDevice = cameraDevice;
        this.surfaceConfig = surfaceConfig;
        this.outputs = outputs;
    }

    @Override
    public final CameraProviderFuture apply(Object input) {
        return CaptureSessions.open(((SessionConfigHolder) sessionConfig).config, cameraDevice, (SurfaceConfig) surfaceConfig, (List) outputs);
    }
}
