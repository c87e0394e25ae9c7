package com.walletconnect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.telrivio.wallet.R;

/**
 * The views of f_buysell_final that the buy-sell confirmation binds: a and b the icons of what is paid and got,
 * c what is paid, d the back button, e the provider, f the address, g the done button, h what is got.
 */
public final class k54 {
    public final View root;
    public final ImageView a, b, d;
    public final TextView c, e, f, h;
    public final Button g;
    /** The done button, under the name the confirmation's observer reads, and the loading indicator. */
    public final Button button;
    public final ProgressBar progress;

    private k54(View root) {
        this.root = root;
        a = root.findViewById(R.id.payIcon);
        b = root.findViewById(R.id.getIcon);
        c = root.findViewById(R.id.payAmount);
        d = root.findViewById(R.id.backButton);
        e = root.findViewById(R.id.providerName);
        f = root.findViewById(R.id.walletAddress);
        g = root.findViewById(R.id.doneButton);
        h = root.findViewById(R.id.getAmount);
        button = g;
        progress = root.findViewById(R.id.progress);
    }

    public static k54 bind(View root) {
        return new k54(root);
    }
}
