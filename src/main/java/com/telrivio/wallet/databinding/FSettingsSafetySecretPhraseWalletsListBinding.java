/*
 * Binds the secret-phrase wallets list: a back image, a search line and the wallets' RecyclerView,
 * found by id on the root that bind passes to the private constructor. getRoot returns that root,
 * as ViewBinding requires.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;
import com.telrivio.wallet.utils.views.CustomSearchLine;

/** The views of f_settings_safety_secret_phrase_wallets_list that the secret-phrase wallets list binds. */
public final class FSettingsSafetySecretPhraseWalletsListBinding implements ViewBinding {
    public final View root;
    public final ImageView buttonBack;
    public final CustomSearchLine search;
    public final RecyclerView rvRecyclerView;

    private FSettingsSafetySecretPhraseWalletsListBinding(View root, ImageView buttonBack, CustomSearchLine search, RecyclerView rvRecyclerView) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.search = search;
        this.rvRecyclerView = rvRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The generic findViewById result is cast to each constructor parameter's type at this call. A
     * view of another class under the search id therefore throws ClassCastException here, when
     * bind runs.
     */
    public static FSettingsSafetySecretPhraseWalletsListBinding bind(View root) {
        return new FSettingsSafetySecretPhraseWalletsListBinding(root, root.findViewById(R.id.buttonBack), root.findViewById(R.id.search),
                root.findViewById(R.id.rvRecyclerView));
    }
}
