/*
 * Static helper that returns the high-resolution output sizes a camera stream configuration
 * reports for one image format.
 */
package com.walletconnect;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public abstract class dkb {
    public static Size[] highResolutionSizes(StreamConfigurationMap streamConfigurationMap, int imageFormat) {
        return streamConfigurationMap.getHighResolutionOutputSizes(imageFormat);
    }
}
