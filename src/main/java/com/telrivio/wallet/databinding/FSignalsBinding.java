/*
 * Holds the signals screen's views: the back button, title, status text, search line, refresh
 * label, progress bar and coin list. Each is found by id on the root given to bind. The class does
 * not implement ViewBinding, so callers use root directly.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telrivio.wallet.R;
import com.telrivio.wallet.utils.views.CustomSearchLine;

/** The views of f_signals that the crypto signals screen binds. */
public final class FSignalsBinding {
    public final View root;
    public final ImageView back;
    public final TextView title;
    public final TextView TVStatus;
    public final CustomSearchLine search;
    public final TextView refreshSignals;
    public final ProgressBar progress;
    public final RecyclerView rvCoins;

    private FSignalsBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.title = root.findViewById(R.id.title);
        // TVStatus keeps the layout id's spelling, so renaming it means changing both this field
        // and the id.
        this.TVStatus = root.findViewById(R.id.TVStatus);
        this.search = root.findViewById(R.id.search);
        this.refreshSignals = root.findViewById(R.id.refreshSignals);
        this.progress = root.findViewById(R.id.progress);
        this.rvCoins = root.findViewById(R.id.rvCoins);
    }

    public static FSignalsBinding bind(View root) {
        return new FSignalsBinding(root);
    }
}
