/*
 * Holds camera reprocessing state. The constructor scans the available capabilities once and
 * checks the quirk registry once. The other components start null or false for later setup.
 */
package com.walletconnect;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

public final class ReprocessingCamera {
    public FrameReader frameProcessor;
    public CaptureHandle imageHandle;
    public InputSurface imageSurface;
    public ImageWriter imageWriter;
    public final RequestResult requestQueue;
    public boolean started = false;
    public boolean reprocessSupported = false;
    public boolean hasQuirk = false;
    public final CharacteristicsProvider characteristics;

    public ReprocessingCamera(CharacteristicsProvider characteristicsProvider) {
        this.characteristics = characteristicsProvider;
        // A null capability array leaves reprocessSupported false.
        int[] iArr = (int[]) characteristicsProvider.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean z = false;
        if (iArr != null) {
            int length = iArr.length;
            int i = 0;
            // The loop stops at the first match, so duplicate entries in the array change nothing.
            while (true) {
                if (i < length) {
                    // 4 is the private reprocessing capability
                    if (iArr[i] == 4) {
                        z = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        this.reprocessSupported = z;
        // Only the presence of a registered ReprocessingQuirk is recorded, not its contents; once
        // set, the flag is not cleared here.
        if (QuirkRegistry.get(ReprocessingQuirk.class) != null) {
            this.hasQuirk = true;
        }
        this.requestQueue = new RequestResult(new DelayCondition(5));
    }
}
