/*
 * Turns sensor readings into two signals using two thresholds. A first value of 45 or less posts
 * an object built with true, a value of 450 or more posts one built with false, and values in
 * between post nothing, so the signal changes only after the opposite threshold is crossed. With
 * no callback set, readings are ignored.
 */
package com.walletconnect;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public final SensorCallback callback;
    public final Handler handler;

    public ProximitySensorListener(Context context, SensorCallback sensorCallback, SensorConfig sensorConfig) {
        this.callback = sensorCallback;
        // The no-argument Handler binds to the creating thread's Looper. The listener must
        // therefore be created on a thread that has one, and posted work runs there.
        this.handler = new Handler();
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float f = sensorEvent.values[0];
        if (this.callback == null) {
            return;
        }
        if (f <= 45.0f) {
            this.handler.post(new androidx.camera.camera2.internal.a(true, 3, this));
        } else if (f >= 450.0f) {
            this.handler.post(new androidx.camera.camera2.internal.a(false, 3, this));
        }
    }
}
