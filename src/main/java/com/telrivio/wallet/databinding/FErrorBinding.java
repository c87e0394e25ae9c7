/*
 * Holds the root of f_error and three child views, looked up once in bind. getRoot returns that
 * root as the ViewBinding contract asks.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;

/** The views of f_error that the error screen binds. */
public final class FErrorBinding implements ViewBinding {
    public final View root;
    public final TextView errorText;
    public final TextView errorSecondaryText;
    public final Button errorButton;

    private FErrorBinding(View root, TextView errorText, TextView errorSecondaryText, Button errorButton) {
        this.root = root;
        this.errorText = errorText;
        this.errorSecondaryText = errorSecondaryText;
        this.errorButton = errorButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FErrorBinding bind(View root) {
        // findViewById returns null for an id the layout lacks, so a field may be null. The
        // lookups run only here, so later layout changes are not seen.
        return new FErrorBinding(root, root.findViewById(R.id.errorText), root.findViewById(R.id.errorSecondaryText),
                root.findViewById(R.id.errorButton));
    }
}
