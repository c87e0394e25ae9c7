package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_theme that the theme screen binds: a the back button, b the list. */
public final class FSettingsThemeBinding {
    public final View root;
    public final ImageView a;
    public final RecyclerView b;

    private FSettingsThemeBinding(View root, ImageView a, RecyclerView b) {
        this.root = root;
        this.a = a;
        this.b = b;
    }

    public static FSettingsThemeBinding bind(View root) {
        return new FSettingsThemeBinding(root, root.findViewById(R.id.backButton), root.findViewById(R.id.recyclerView));
    }
}
