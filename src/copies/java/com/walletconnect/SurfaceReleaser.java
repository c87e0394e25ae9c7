/*
 * Releases one SurfaceTexture and its Surface when a SurfaceResult arrives, whatever the result,
 * then reports to the owning TextureOwner.
 */
package com.walletconnect;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer<SurfaceResult> {
    public final TextureOwner owner;

    public final SurfaceTexture texture;

    public final Surface surface;

    public SurfaceReleaser(TextureOwner owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(SurfaceResult result) {
        TextureOwner textureOwner = owner;
        SurfaceTexture surfaceTexture = texture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The pending count drops before releaseIfDone so the owner sees this surface as finished.
        --textureOwner.pendingSurfaceCount;
        textureOwner.releaseIfDone();
    }
}
