/*
 * Binding that holds the ImageView and WebView passed to its constructor as final fields.
 */
package com.walletconnect;

import android.webkit.WebView;
import android.widget.ImageView;

public final class WebImagePair implements LayoutBinding {
    public final ImageView imageView;
    public final WebView webView;

    public WebImagePair(ImageView mainView, WebView webView) {
        this.imageView = mainView;
        this.webView = webView;
    }
}
