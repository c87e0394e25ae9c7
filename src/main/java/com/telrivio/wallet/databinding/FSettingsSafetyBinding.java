/*
 * Keeps the safety screen's back button and RecyclerView, found by id on the root that bind
 * receives. The ids are the same as the language screen binding's, but each lookup searches only
 * this root's own view tree.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_safety that the safety screen binds. */
public final class FSettingsSafetyBinding {
    public final View root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    private FSettingsSafetyBinding(View root, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public static FSettingsSafetyBinding bind(View root) {
        return new FSettingsSafetyBinding(root, root.findViewById(R.id.backButton), root.findViewById(R.id.recyclerView));
    }
}
