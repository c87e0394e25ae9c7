/*
 * Wraps the contacts layout's root with its toolbar and WebView, both found by id in bind before
 * the private constructor stores them. The toolbar is kept as a plain View, so any view type under
 * that id fits.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.webkit.WebView;
import com.telrivio.wallet.R;

/** The views of f_settings_contacts that the contacts page binds. */
public final class FSettingsContactsBinding {
    public final View root;
    public final View toolbar;
    public final WebView webView;

    private FSettingsContactsBinding(View root, View toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static FSettingsContactsBinding bind(View root) {
        return new FSettingsContactsBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.webView));
    }
}
