/*
 * Keeps the notifications screen's image view and RecyclerView, found by id on the root that bind
 * receives and stored by the private constructor. The image is looked up under the imageView id,
 * and a layout without either id leaves that field null.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_notifications that the notifications screen binds. */
public final class FSettingsNotificationsBinding {
    public final View root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    private FSettingsNotificationsBinding(View root, ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static FSettingsNotificationsBinding bind(View root) {
        return new FSettingsNotificationsBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.recyclerView));
    }
}
