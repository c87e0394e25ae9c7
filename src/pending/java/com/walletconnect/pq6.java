/*
 * A two-argument function. When invoked with a pe2 and an int, it re-calls one of twelve functions
 * chosen by the mode d, using the arguments captured at construction, and returns Unit. The int
 * passed to invoke is not read. Each call instead passes mxe.a of a stored int with its lowest bit
 * set. The three constructors fill the same five fields in different orders, so which field a case
 * reads as changed and which as defaults depends on the mode.
 */
package com.walletconnect;

import android.content.Context;

import com.telrivio.wallet.ui.components.DAppConnectionType;
import com.telrivio.wallet.ui.main.chat.blocked_accounts.UIBlockedAccount;
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatComponents;
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class pq6 extends LambdaBase implements Function2 {
    public final int d;
    public final Object H;
    public final int e;
    public final Object s;
    public final int B;

    /**
     * Used for modes 0 to 2. The provider is later cast to qq6, wl6 or mf8 by mode, so it must
     * match that type or invoke throws ClassCastException.
     */
    public pq6(fp6 provider, int index, Object key, int changed, int mode) {
        super(2);
        this.d = mode;
        this.H = provider;
        this.e = index;
        this.s = key;
        this.B = changed;
    }

    public final void a(pe2 composer, int changed) {
        int d = this.d;
        Object s = this.s;
        int e = this.e;
        int b = this.B;
        Object o = this.H;
        // For example, mode 3 built with changed 6 and defaults 0 calls x3f.d with mxe.a(7) and 0,
        // because 6 | 1 is 7.
        switch (d) {
            case 0:
                ((qq6) o).e(e, s, composer, mxe.a(b | 1));
                return;
            case 1:
                ((wl6) o).e(e, s, composer, mxe.a(b | 1));
                return;
            case 2:
                ((mf8) o).e(e, s, composer, mxe.a(b | 1));
                return;
            case 3:
                x3f.d((gn7) o, (Function3) s, composer, mxe.a(e | 1), b);
                return;
            case 4:
                ild.c((gn7) o, (DAppConnectionType) s, composer, mxe.a(e | 1), b);
                return;
            case 5:
                {
                    String first = (String) o;
                    String second = (String) s;
                    old.e(e, mxe.a(b | 1), composer, first, second);
                    return;
                }
            case 6:
                rge.i((String) o, (Function0) s, composer, mxe.a(e | 1), b);
                return;
            case 7:
                uld.c((UIBlockedAccount) o, (Function1) s, composer, mxe.a(e | 1), b);
                return;
            case 8:
                uld.d((List) o, (Function1) s, composer, mxe.a(e | 1), b);
                return;
            case 9:
                NewChatComponents.content((Context) o, (String) s, composer, mxe.a(e | 1), b);
                return;
            case 10:
                ChatRequestListFragment.content((ChatRequestListFragment) o, (String) s, composer, mxe.a(e | 1), b);
                return;
            // Any mode above 10 or below 0 reaches this branch and calls iwe.c.
            default:
                iwe.c((InvoiceState) o, (gn7) s, composer, mxe.a(e | 1), b);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a((pe2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Serves modes 3, 4, 6 to 10 and the default branch. Here changed goes to e and defaults to B,
     * the reverse of the other two constructors.
     */
    public pq6(Object first, Object second, int changed, int defaults, int mode) {
        super(2);
        this.d = mode;
        this.H = first;
        this.s = second;
        this.e = changed;
        this.B = defaults;
    }

    /**
     * Fixes mode 5. The two strings go to H and s, and case 5 passes defaults first, then
     * mxe.a(changed | 1).
     */
    public pq6(String first, int defaults, int changed, String second) {
        super(2);
        this.d = 5;
        this.e = defaults;
        this.H = first;
        this.s = second;
        this.B = changed;
    }
}
