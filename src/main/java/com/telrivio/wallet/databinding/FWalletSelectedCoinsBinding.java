/*
 * Binds the selected-coins screen. As a ProgressBinding, it also exposes its progress bar through
 * getProgress to code written against that interface. bind gives the root to the private
 * constructor, which finds each view by id on it.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;
import com.telrivio.wallet.utils.views.CustomSearchLine;
import com.walletconnect.ProgressBinding;

/** The views of f_wallet_selected_coins that the selected-coins screen binds. */
public final class FWalletSelectedCoinsBinding implements ViewBinding, ProgressBinding {
    public final View root;
    /**
     * back and button are plain Views, so any view type under those ids fits.
     */
    public final View back;
    public final TextView balance;
    public final CustomSearchLine search;
    public final RecyclerView recycler;
    public final View button;
    public final ProgressBar progress;

    private FWalletSelectedCoinsBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.balance = root.findViewById(R.id.balance);
        this.search = root.findViewById(R.id.search);
        this.recycler = root.findViewById(R.id.recycler);
        this.button = root.findViewById(R.id.button);
        this.progress = root.findViewById(R.id.progress);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns the ProgressBar typed as View. A layout without a progress id makes this null.
     */
    @Override
    public View getProgress() {
        return progress;
    }

    public static FWalletSelectedCoinsBinding bind(View root) {
        return new FWalletSelectedCoinsBinding(root);
    }
}
