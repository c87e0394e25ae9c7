/*
 * Calls View's matrix-transform methods while remembering in static flags, shared by every
 * instance, when a method has turned out to be absent at run time. Later calls skip the missing
 * method and leave the matrix unchanged.
 */
package com.walletconnect;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixCompat extends ViewCompatBase {
    // cleared once the platform method turns out to be missing
    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                transformToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                transformToLocalSupported = false;
            }
        }
    }
}
