/*
 * Supplies scroll defaults: a sensitivity of 1.0, a shared zq6 state built from zeros, a jr6(0)
 * and ct3.d, and a helper that remembers an ir6 state through the composer.
 */
package com.walletconnect;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;

public abstract class ScrollDefaults {
    public static final float defaultSensitivity = 1.0f;
    public static final zq6 defaultState;

    static {
        jr6 initial = new jr6(0);
        ct3 emptyItems = ct3.d;
        Orientation orientation = Orientation.Vertical;
        defaultState = new zq6(null, 0, false, 0.0f, initial, 0.0f, false, emptyItems, 0, 0, 0, 0);
    }

    /**
     * The saver is ir6.B only when ir6.A.d is 7; otherwise it is i5a.e. The kr6 initializer is
     * kept in the composer slot and rebuilt only when f reports a change or the slot holds oue.Z.
     * xxe.a then gets the empty inputs, the saver and that initializer. The two a0 calls and the
     * two t(false) calls come in equal numbers.
     */
    public static final ir6 rememberScrollState(pe2 composer, int i) {
        ue2 composerImpl = (ue2) composer;
        composerImpl.a0(1470655220);
        Object[] inputs = new Object[0];
        c6a saver;
        switch (ir6.A.d) {
            case 7:
                saver = ir6.B;
                break;
            default:
                saver = i5a.e;
                break;
        }
        composerImpl.a0(-1648357620);
        boolean changed = composerImpl.f(0) | composerImpl.f(0);
        Object cached = composerImpl.P();
        if (changed || cached == oue.Z) {
            cached = new kr6(0, 0, 0);
            composerImpl.n0(cached);
        }
        Function0 init = (Function0) cached;
        composerImpl.t(false);
        ir6 state = (ir6) xxe.a(inputs, saver, init, composerImpl, 4);
        composerImpl.t(false);
        return state;
    }
}
