/*
 * Declares a Surface-backed source of image frames, with frame size, format, capacity, image
 * retrieval and an executor-run listener.
 */
package com.walletconnect;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface CameraFrame {

    xm5 latestImage();

    int imageCapacity();

    void close();

    void clearListener();

    Surface getSurface();

    void setListener(ym5 listener, Executor executor);

    int getHeight();

    int getWidth();

    int imageFormat();

    xm5 nextImage();
}
