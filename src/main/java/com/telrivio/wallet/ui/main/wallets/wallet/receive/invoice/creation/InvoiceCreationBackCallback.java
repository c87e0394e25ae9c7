/*
 * A callback built with super(true) whose two constructors set kind, and kind decides what a()
 * does. For kind 0, from invoice creation, a() navigates to the receive screen with the stored
 * coin key, the initByWallet navigation argument and withCoin. For kind 1, from the send screen,
 * a() either sends an intent or pops the back stack, depending on withCoin. The target and source
 * fields are untyped and are cast back according to kind.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation;

import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent;
import androidx.navigation.NavController;
import com.walletconnect.l8e;
import com.walletconnect.nv7;
import com.walletconnect.rge;
import com.walletconnect.t58;
import kotlin.jvm.functions.Function1;

public final class InvoiceCreationBackCallback extends t58 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final boolean withCoin;

    /**
     * Kind 1 stores the intent callback in target and the SendFragment in source, and a() relies
     * on that placement for its casts.
     */
    public InvoiceCreationBackCallback(SendFragment sendFragment, Function1 onIntent, boolean withCoin) {
        super(true);
        this.kind = 1;
        this.withCoin = withCoin;
        this.target = onIntent;
        this.source = sendFragment;
    }

    /**
     * Kind 0 stores the fragment in target and the coin key in source, the reverse of the kind 1
     * layout.
     */
    public InvoiceCreationBackCallback(InvoiceCreationFragment invoiceCreationFragment, CoinKey coinKey, boolean withCoin) {
        super(true);
        this.kind = 0;
        this.target = invoiceCreationFragment;
        this.source = coinKey;
        this.withCoin = withCoin;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        boolean withCoin = this.withCoin;
        final Object source = this.source;
        final Object target = this.target;
        nv7 action;
        switch (kind) {
            case 0:
                NavController navController = rge.s((InvoiceCreationFragment) target);
                CoinKey coinKey = (CoinKey) source;
                // initByWallet is read from the fragment's navigation arguments each time a()
                // runs, not when the callback is built.
                String initByWallet = ((InvoiceCreationFragmentArgs) ((InvoiceCreationFragment) target).navArgs.getValue()).getInitByWallet();
                action = new ActionInvoiceCreationFragmentToReceiveFragment(coinKey, initByWallet, withCoin);
                l8e.j(navController, action);
                return;
            default:
                // When withCoin is true, a ToSetCommentStep intent built with null goes to the
                // stored callback. Otherwise the SendFragment's NavController pops its back stack.
                if (withCoin) {
                    ((Function1) this.target).invoke(new SendIntent.ToSetCommentStep(null));
                } else {
                    rge.s((SendFragment) this.source).popBackStack();
                }
                return;
        }
    }
}
