/*
 * Loads images for Picasso from file URIs: load opens the stream through the base handler, marks
 * the result as coming from disk, and attaches the Orientation attribute read by ExifReader from
 * the URI path.
 */
package com.walletconnect;

import android.content.Context;

import com.squareup.picasso.Picasso$LoadedFrom;

public final class ExifFileRequestHandler extends BaseRequestHandler {
    public ExifFileRequestHandler(Context context) {
        super(0, context);
    }

    @Override // com.walletconnect.BaseRequestHandler
    public final boolean canHandle(RequestData requestData) {
        // Calling equals on the literal means a URI with no scheme returns false instead of
        // throwing.
        return "file".equals(requestData.uri.getScheme());
    }

    @Override // com.walletconnect.BaseRequestHandler
    public final RequestResult load(RequestData requestData, int i) {
        StreamSource source = SharedUtils.toSource(openInputStream(requestData));
        return new RequestResult(null, source, Picasso$LoadedFrom.DISK, new ExifReader(requestData.uri.getPath()).getAttributeInt(1, "Orientation"));
    }
}
