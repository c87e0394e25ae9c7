package com.telrivio.wallet.databinding;

import android.view.View;

/** The views of f_exchange_done that the exchange's done screen binds: its root, the tap target. */
public final class FExchangeDoneBinding {
    public final View root;

    private FExchangeDoneBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static FExchangeDoneBinding bind(View root) {
        return new FExchangeDoneBinding(root);
    }
}
