/*
 * Holds the root of f_exchange_rd and nine child views. The private constructor finds them by id,
 * and bind is the only way to create it. It does not implement ViewBinding, though it has a
 * getRoot.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.telrivio.wallet.R;
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView;

/** The views of f_exchange_rd that the exchange screen binds. */
public final class FExchangeRdBinding {
    public final View root;
    public final View toolbar;
    public final View settings;
    public final CustomMultiCurrencyAmountView sendAmount;
    public final CustomMultiCurrencyAmountView receiveAmount;
    public final View rateGroup;
    public final TextView descriptionText;
    public final TextView errorDescriptionText;
    public final ProgressBar progress;
    public final Button actionButton;

    /**
     * Each lookup searches root's subtree once; an id missing from the layout leaves its field
     * null.
     */
    private FExchangeRdBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        settings = root.findViewById(R.id.settings);
        // The generic findViewById result is cast on assignment, so a view of another class under
        // this id throws ClassCastException.
        sendAmount = root.findViewById(R.id.sendAmount);
        receiveAmount = root.findViewById(R.id.receiveAmount);
        rateGroup = root.findViewById(R.id.rateGroup);
        descriptionText = root.findViewById(R.id.descriptionText);
        errorDescriptionText = root.findViewById(R.id.errorDescriptionText);
        progress = root.findViewById(R.id.progress);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Wraps a view that is already inflated; nothing is inflated here.
     */
    public static FExchangeRdBinding bind(View root) {
        return new FExchangeRdBinding(root);
    }
}
