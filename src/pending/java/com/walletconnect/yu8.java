/*
 * One Function2 class re-invokes four personalization composables. It holds a fragment, a state, a
 * callback and the captured changed flags, and d picks which fragment method a calls. invoke
 * unboxes the Compose changed int and always delegates to a, returning Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment;
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition lambda for the personalization screen parts; {@code d} selects the part.
 */
public final class yu8 extends LambdaBase implements Function2 {
    /**
     * Kind 0 calls Content, 1 calls Title and 2 calls Options. Any other value, 3 included, calls
     * ContinueButton.
     */
    public final int d;
    public final PersonalizationFragment e;
    public final PersonalizationState s;
    public final Function1 B;
    /**
     * These changed flags are captured when the lambda is built; a reuses them and ignores its own
     * changed argument.
     */
    public final int H;

    public yu8(PersonalizationFragment fragment, PersonalizationState state, Function1 callback, int changed, int kind) {
        super(2);
        d = kind;
        e = fragment;
        s = state;
        B = callback;
        H = changed;
    }

    /**
     * Each case ORs 1 into the saved flags and passes them through mxe.a, then calls the fragment
     * method with the same state, callback and composer. For example, saved flags 4 become
     * mxe.a(5).
     */
    public final void a(pe2 composer, int changed) {
        int kind = this.d;
        Function1 callback = B;
        PersonalizationState state = this.s;
        PersonalizationFragment fragment = this.e;
        int changedFlags = H;
        switch (kind) {
            case 0:
                {
                    int updatedFlags = mxe.a(changedFlags | 1);
                    fragment.Content(state, callback, composer, updatedFlags);
                    return;
                }
            case 1:
                {
                    int updatedFlags = mxe.a(changedFlags | 1);
                    fragment.Title(state, callback, composer, updatedFlags);
                    return;
                }
            case 2:
                {
                    int updatedFlags = mxe.a(changedFlags | 1);
                    fragment.Options(state, callback, composer, updatedFlags);
                    return;
                }
            default:
                {
                    int updatedFlags = mxe.a(changedFlags | 1);
                    fragment.ContinueButton(state, callback, composer, updatedFlags);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (d) {
            case 0:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            default:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
