package com.walletconnect;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ImageLoaderProvider {
    public static final int defaultFlags = 0;

    public static final long zeroSize = PinUtils.pack(0, 0);

    public static final ImageLoadRequest resolveImageLoader(Object obj, Composer composer) {
        ImageLoadRequest imageLoader;
        if (!(obj instanceof ImageLoadRequest)) {
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) ((ComposerImpl) composer).consume(localContext);
            ImageLoadRequestBuilder builder = new ImageLoadRequestBuilder(context);
            builder.data = obj;
            imageLoader = builder.build();
        } else {
            imageLoader = (ImageLoadRequest) obj;
        }
        return imageLoader;
    }
}
