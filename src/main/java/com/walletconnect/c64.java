package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_theme that the theme screen binds: a the back button, b the list. */
public final class c64 {
    public final View root;
    public final ImageView a;
    public final RecyclerView b;

    private c64(View root, ImageView a, RecyclerView b) {
        this.root = root;
        this.a = a;
        this.b = b;
    }

    public static c64 bind(View root) {
        return new c64(root, root.findViewById(R.id.backButton), root.findViewById(R.id.recyclerView));
    }
}
