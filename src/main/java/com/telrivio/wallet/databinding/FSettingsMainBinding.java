/*
 * Keeps the main settings layout's share button and list, found by id on the root passed to bind
 * and handed to the private constructor. It does not implement ViewBinding, so callers use the
 * root field.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;

/** The views of f_settings_main that the main settings screen binds. */
public final class FSettingsMainBinding {
    public final View root;
    public final Button shareBtn;
    public final RecyclerView list;

    private FSettingsMainBinding(View root, Button shareBtn, RecyclerView list) {
        this.root = root;
        this.shareBtn = shareBtn;
        this.list = list;
    }

    public static FSettingsMainBinding bind(View root) {
        return new FSettingsMainBinding(root, root.findViewById(R.id.shareBtn), root.findViewById(R.id.list));
    }
}
