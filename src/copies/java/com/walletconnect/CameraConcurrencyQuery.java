/*
 * Asks the CameraManager held by the base class which sets of camera ids may run at the same time,
 * and rethrows camera access failures as CameraQueryException.
 */
package com.walletconnect;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class CameraConcurrencyQuery extends CameraManagerQuery {
    @Override
    public final Set getConcurrentCameraIds2() throws CameraQueryException {
        try {
            Set ids = ((CameraManager)this.cameraManager).getConcurrentCameraIds();
            return ids;
        }
        catch(CameraAccessException e) {
            throw CameraQueryException.from(e);
        }
    }
}
