package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrivio.wallet.R;

/**
 * The views of f_transaction_details that the details screen binds: a the back button, b the direction,
 * c the amount, d the sender, e the receiver, f the date, g the hash, h the fee, i the status, j the total.
 */
public final class i64 {
    public final View root;
    public final ImageView a;
    public final TextView b, c, d, e, f, g, h, i, j;

    private i64(View root) {
        this.root = root;
        a = root.findViewById(R.id.backButton);
        b = root.findViewById(R.id.transactionDirection);
        c = root.findViewById(R.id.transactionAmount);
        d = root.findViewById(R.id.transactionFrom);
        e = root.findViewById(R.id.transactionTo);
        f = root.findViewById(R.id.transactionDate);
        g = root.findViewById(R.id.transactionHash);
        h = root.findViewById(R.id.transactionFee);
        i = root.findViewById(R.id.transactionStatus);
        j = root.findViewById(R.id.transactionTotal);
    }

    public static i64 bind(View root) {
        return new i64(root);
    }
}
