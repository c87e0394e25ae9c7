package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrivio.wallet.R;

/**
 * The views of f_transaction_details that the details screen binds: a the back button, b the direction,
 * c the amount, d the sender, e the receiver, f the date, g the hash, h the fee, i the status, j the total:
 * past the direction, each the value of its labelled row (a CustomTextItem).
 */
public final class i64 {
    public final View root;
    public final ImageView a;
    public final TextView b, c, d, e, f, g, h, i, j;

    private i64(View root) {
        this.root = root;
        a = root.findViewById(R.id.backButton);
        b = root.findViewById(R.id.transactionDirection);
        c = value(root, R.id.transactionAmount);
        d = value(root, R.id.transactionFrom);
        e = value(root, R.id.transactionTo);
        f = value(root, R.id.transactionDate);
        g = value(root, R.id.transactionHash);
        h = value(root, R.id.transactionFee);
        i = value(root, R.id.transactionStatus);
        j = value(root, R.id.transactionTotal);
    }

    private static TextView value(View root, int row) {
        return root.findViewById(row).findViewById(R.id.value);
    }

    public static i64 bind(View root) {
        return new i64(root);
    }
}
