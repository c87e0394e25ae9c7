/*
 * Closes a camera2 CameraDevice through its own close method; the parameter is marked non-null.
 */
package com.walletconnect;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

public abstract class CameraUtils {
    public static void closeDevice(@NonNull CameraDevice cameraDevice) {
        cameraDevice.close();
    }
}
