/*
 * Keeps the language screen's back button and RecyclerView, each found by id on the root passed to
 * bind, which the private constructor stores as they are. A missing id leaves its field null, and
 * callers read root directly since there is no getRoot.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_main_lang that the language screen binds. */
public final class FSettingsMainLangBinding {
    public final View root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    private FSettingsMainLangBinding(View root, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public static FSettingsMainLangBinding bind(View root) {
        return new FSettingsMainLangBinding(root, root.findViewById(R.id.backButton), root.findViewById(R.id.recyclerView));
    }
}
