package com.walletconnect;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import com.telrivio.wallet.R;

/** The views of f_buysell_webview that the buy-sell web view binds: a the back button, b the web view. */
public final class l54 {
    public final View root;
    public final ImageView a;
    public final WebView b;

    private l54(View root) {
        this.root = root;
        a = root.findViewById(R.id.backButton);
        b = root.findViewById(R.id.webView);
    }

    public static l54 bind(View root) {
        return new l54(root);
    }
}
