/*
 * Picasso request handler for images bundled in the app's assets. canHandleRequest accepts only
 * file URIs whose first path segment is android_asset, and load opens the matching asset stream
 * and reports it as loaded from disk. The AssetManager is fetched from the Context on the first
 * load and reused after that.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso$LoadedFrom;

import java.io.IOException;

public final class AssetRequestHandler extends RequestHandler {
    public AssetManager assets;
    public final Object lock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(RequestData data) {
        Uri uri = data.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestResult load(RequestData data, int i) throws IOException {
        if (this.assets == null) {
            synchronized (this.lock) {
                if (this.assets == null) {
                    this.assets = this.context.getAssets();
                }
            }
        }
        // strips the "file:///android_asset/" prefix
        return new RequestResult(CoreUtils.toSource(this.assets.open(data.uri.toString().substring(22))), Picasso$LoadedFrom.DISK);
    }
}
