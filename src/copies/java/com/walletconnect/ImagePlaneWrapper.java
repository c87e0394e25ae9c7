/*
 * Adapts an android.media.Image.Plane to the ImagePlaneAccess interface by forwarding row-stride,
 * pixel-stride and buffer queries straight to the wrapped plane.
 */
package com.walletconnect;

import android.media.Image;

import java.nio.ByteBuffer;

public final class ImagePlaneWrapper implements ImagePlaneAccess {
    public final Image.Plane plane;

    public ImagePlaneWrapper(Image.Plane plane) {
        this.plane = plane;
    }

    @Override
    public final int getRowStride() {
        return this.plane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return this.plane.getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.plane.getBuffer();
    }
}
