/*
 * Adapts a ContentInfo.Builder to DeepLinkTarget: the constructor creates the builder from clip
 * data and an int, and each setter forwards to ViewTranslationApi on that same builder.
 */
package com.walletconnect;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoDeepLinkTarget implements DeepLinkTarget {
    public final ContentInfo.Builder builder;

    public ContentInfoDeepLinkTarget(ClipData clipData, int i) {
        this.builder = ViewTranslationApi.createBuilder(clipData, i);
    }

    @Override
    public final void navigateTo(Uri uri) {
        ViewTranslationApi.setLinkUri(this.builder, uri);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ViewTranslationApi.setExtras(this.builder, bundle);
    }

    @Override
    public final void setFlags(int i) {
        ViewTranslationApi.setFlags(this.builder, i);
    }

    @Override
    public final ResultWrapper getRouter() {
        // Builds from whatever link URI, extras and flags were set before this call, so setters
        // must run first.
        return new ResultWrapper(new ValueWrapper(this.builder.build()));
    }
}
