package com.walletconnect;

import java.nio.ByteBuffer;

/**
 * One plane of an image: its row and pixel strides and its pixel buffer.
 */
public interface ImagePlaneAccess {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
