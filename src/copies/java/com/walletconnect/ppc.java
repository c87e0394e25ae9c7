/*
 * Bridges a view's receive-content API. c installs or clears a content listener, wrapping a
 * non-null y68 in qpc. b hands a wrapped ContentInfo to the view and rewraps whatever the view
 * leaves over. a reads the MIME types the view accepts.
 */
package com.walletconnect;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class ppc {
    public static void c(@NonNull View view, String[] mimeTypes, y68 listener) {
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new qpc(listener));
        }
    }

    public static dm2 b(@NonNull View view, @NonNull dm2 resultWrapper) {
        // requireNonNull throws NullPointerException when the wrapper yields no ContentInfo, so
        // the view is never called with null.
        ContentInfo contentInfo = (ContentInfo) Objects.requireNonNull(resultWrapper.a.Q());
        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        // A null return means the view consumed all of the content, so nothing remains to pass on.
        if (performReceiveContent == null) {
            return null;
        }
        // When the view hands back the very same instance, the caller's wrapper is returned as is
        // instead of allocating a new dm2.
        return performReceiveContent == contentInfo ? resultWrapper : new dm2(new ys9(performReceiveContent));
    }

    public static String[] a(@NonNull View view) {
        return view.getReceiveContentMimeTypes();
    }
}
