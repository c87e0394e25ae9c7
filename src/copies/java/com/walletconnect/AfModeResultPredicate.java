/*
 * Tests camera capture results against a wanted autofocus mode. a() returns true only when the
 * result's CONTROL_AF_MODE equals afMode and b71.k also accepts the result with the stored
 * timestamp. On a match it calls a(null) on the controller's field h, if that field is set.
 */
package com.walletconnect;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AfModeResultPredicate implements a71 {
    public final rt4 controller;
    public final int afMode;
    public final long timestamp;

    public AfModeResultPredicate(rt4 controller, int afMode, long timestamp) {
        this.controller = controller;
        this.afMode = afMode;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        boolean z = false;
        if (((Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE)).intValue() == this.afMode && b71.k(totalCaptureResult, this.timestamp)) {
            rt4 owner = this.controller;
            r51 completer = owner.h;
            // Setting h to null after the call means a later matching result finds it empty, so
            // a(null) is called on it at most once.
            if (completer != null) {
                completer.a(null);
                owner.h = null;
            }
            z = true;
        }
        return z;
    }
}
