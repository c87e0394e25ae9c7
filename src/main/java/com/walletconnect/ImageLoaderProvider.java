/*
 * Turns any model into an image request during composition. An existing ImageRequest is returned
 * unchanged. Anything else becomes the data of a new request built with the context read from the
 * current composition. The class also holds a zero int size and a zero default flags value.
 */
package com.walletconnect;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.IntSizeKt;
import coil.request.ImageRequest;

public abstract class ImageLoaderProvider {
    public static final int defaultFlags = 0;

    public static final long zeroSize = IntSizeKt.IntSize(0, 0);

    public static final ImageRequest resolveImageLoader(Object obj, Composer composer) {
        ImageRequest imageLoader;
        if (!(obj instanceof ImageRequest)) {
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // Must run inside composition, because the context is read as a composition local
            // through the composer, which is cast to ComposerImpl.
            Context context = (Context) ((ComposerImpl) composer).consume(localContext);
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(obj);
            imageLoader = builder.build();
        } else {
            imageLoader = (ImageRequest) obj;
        }
        return imageLoader;
    }
}
