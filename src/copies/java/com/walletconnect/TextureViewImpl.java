/*
 * Camera preview surface backed by a TextureView. onSurfaceRequested builds a new view sized to
 * the requested resolution, cancels any earlier request, and calls tryToProvidePreviewSurface.
 * That method returns early until resolution, surfaceTexture and surfaceRequest are all set, so it
 * can be called again as each one arrives. Detaching from the window sets a flag, and reattaching
 * reinstalls a pending texture on the view.
 */
package com.walletconnect;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Preview implementation that renders into a {@link TextureView}.
 */
public final class TextureViewImpl extends PreviewSurfaceImpl {

    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public CameraSurfaceRequest surfaceRequest;
    public SurfaceReleaseListener listener;
    /**
     * Texture to reinstall on the view after it is reattached to a window; it is cleared once
     * reinstalled.
     */
    public SurfaceTexture pendingSurfaceTexture;
    /**
     * Set on every detach; together with a pending texture, it lets onAttachedToWindow restore
     * that texture.
     */
    public boolean shouldRestoreSurfaceTexture = false;

    /**
     * Future for the Surface most recently built by tryToProvidePreviewSurface.
     */
    public FutureHandle surfaceFuture;

    public final AtomicReference surfaceRef = new AtomicReference<>();

    public TextureViewImpl(PreviewFrame previewFrame, PreviewTransform previewTransform) {
        super(previewFrame, previewTransform);
    }

    @Override
    public final View getPreview() {
        return textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        // Returns null instead of a bitmap when no view exists yet or its texture is not
        // available.
        return textureView == null || !textureView.isAvailable() ? null : textureView.getBitmap();
    }

    @Override
    public final void onAttachedToWindow() {
        // Restores only when the view's current texture differs from the pending one; if they are
        // the same, the flag and the pending texture stay set.
        if (shouldRestoreSurfaceTexture && pendingSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = pendingSurfaceTexture;
            if (surfaceTexture != surfaceTexture2) {
                textureView.setSurfaceTexture(surfaceTexture2);
                pendingSurfaceTexture = null;
                shouldRestoreSurfaceTexture = false;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        shouldRestoreSurfaceTexture = true;
    }

    @Override
    public final void onSurfaceRequested(CameraSurfaceRequest surfaceRequest, SurfaceReleaseListener listener) {
        resolution = surfaceRequest.resolution;
        this.listener = listener;
        final FrameLayout frameLayout = parent;
        Objects.requireNonNull(frameLayout);
        // A null parent or a null resolution throws NullPointerException here, before any view is
        // created.
        Objects.requireNonNull(resolution);
        this.textureView = new TextureView(frameLayout.getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(resolution.getWidth(), resolution.getHeight()));
        textureView.setSurfaceTextureListener(new SurfaceTextureCallback(0, this));
        // Clears the parent so that only the new TextureView is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(textureView);
        // An earlier request that is still held is cancelled before the new one replaces it, so
        // only the latest request is kept.
        CameraSurfaceRequest previousRequest = this.surfaceRequest;
        if (previousRequest != null) {
            previousRequest.cancel();
        }
        this.surfaceRequest = surfaceRequest;
        final Executor executor = ContextExecutors.mainExecutor(textureView.getContext());
        ActivityPostRunnable runnable = new ActivityPostRunnable(
            28,
            this,
            surfaceRequest);
        // When the session's release future completes, the runnable runs on the main executor with
        // this view and the request; nothing is registered if that future is null.
        ListenableHandle releaseFuture = surfaceRequest.session.releaseFuture;
        if (releaseFuture != null) {
            releaseFuture.addListener(runnable, executor);
        }
        tryToProvidePreviewSurface();
    }

    @Override
    public final PendingFuture waitForNextFrame() {
        return FutureAdapter.getFuture(new FrameWaitResolver(this));
    }

    public final void tryToProvidePreviewSurface() {
        Size size = resolution;
        if (size == null || surfaceTexture == null || surfaceRequest == null) {
            return;
        }
        // Sizes the texture buffers to the requested resolution before wrapping the texture in a
        // Surface.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), resolution.getHeight());
        final Surface surface = new Surface(surfaceTexture);
        final CameraSurfaceRequest request = surfaceRequest;
        // Keeps the surface future and attaches a SurfaceReleaseTask, run on the main executor,
        // that receives the surface, future and request once the future completes.
        final FutureHandle future = FutureAdapter.getFuture(new SurfaceResolver(6, this, surface));
        this.surfaceFuture = future;
        future.listenable.addListener(new SurfaceReleaseTask(this, surface, future, request, 5), ContextExecutors.mainExecutor(textureView.getContext()));
        // Marks the surface as provided before notifying.
        this.surfaceProvided = true;
        notifySurfaceProvided();
    }
}
