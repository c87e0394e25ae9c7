/*
 * Adapts an Android media Image to the ImageProxyLike interface. The constructor wraps each plane
 * once and builds fixed metadata from the image timestamp and a new identity Matrix. Size and
 * format getters forward to the image, and close releases it.
 */
package com.walletconnect;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageWrapper implements ImageProxyLike {
    public final Image image;
    public final ImagePlaneWrapper[] planes;
    public final ImageMetadata info;

    public ImageWrapper(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new ImagePlaneWrapper[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new ImagePlaneWrapper(planes[i]);
            }
        } else {
            this.planes = new ImagePlaneWrapper[0];
        }
        this.info = new ImageMetadata(ImageTags.EMPTY, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final void close() {
        // Once closed, the image's buffers are no longer valid, so neither this wrapper nor its
        // planes should be read afterwards.
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final ImagePlaneLike[] getPlanes() {
        return this.planes;
    }

    @Override
    public final ImageInfoLike getImageInfo() {
        return this.info;
    }
}
