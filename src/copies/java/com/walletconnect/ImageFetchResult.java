/*
 * Turns an in-memory image value into a fetch result chosen by kind. Kind 0 wraps a Bitmap, kind 1
 * copies a ByteBuffer into a Buffer2 wrapped in a BufferedImageSource, and any other kind passes a
 * Drawable through, rasterising vector drawables first. Every path reports DataSource.MEMORY, and
 * options supplies the Context resources and the bitmap settings.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

public final class ImageFetchResult implements FetchSource {
    public final int kind;
    public final Object data;
    public final Constraints options;

    /**
     * data must match kind (a Bitmap for 0, a ByteBuffer for 1, a Drawable otherwise), or fetch
     * fails with a ClassCastException.
     */
    public ImageFetchResult(Object obj, Constraints constraints, int i) {
        this.kind = i;
        this.data = obj;
        this.options = constraints;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        Drawable drawable;
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.data;
                Resources resources = this.options.context.getResources();
                return new DrawableFetchResult(new BitmapDrawable(resources, bitmap), false, DataSource.MEMORY);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                Buffer2 buffer2;
                // The finally block rewinds the source buffer to position 0 even if copying
                // throws, so the caller can read the same bytes again.
                try {
                    buffer2 = new Buffer2();
                    buffer2.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                Context context = this.options.context;
                return new LayoutContext(new BufferedImageSource(buffer2, null), null, DataSource.MEMORY);
            }
            default: {
                Drawable drawable2 = (Drawable) this.data;
                Bitmap.Config[] configArr = CacheConstants.CONFIGS;
                boolean z = true;
                if (!(drawable2 instanceof VectorDrawable) && !(drawable2 instanceof CompatVectorDrawable)) {
                    z = false;
                }
                if (z) {
                    // Vector drawables are drawn into a Bitmap using the config, precision, scale
                    // and exact settings from options. Other drawables are returned as they are.
                    Bitmap bitmap2 = DrawableConverter.toBitmap(drawable2, this.options.config, this.options.precision, this.options.scale, this.options.exact);
                    Resources resources2 = this.options.context.getResources();
                    drawable = new BitmapDrawable(resources2, bitmap2);
                } else {
                    drawable = drawable2;
                }
                // The second argument is true only when the drawable was rasterised above.
                return new DrawableFetchResult(drawable, z, DataSource.MEMORY);
            }
        }
    }
}
