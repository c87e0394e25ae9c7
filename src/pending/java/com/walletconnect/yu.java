/*
 * One Function2 class re-invokes seven different composable calls, chosen by the kind in d. Each
 * constructor stores a target in B, an argument in H, a flag in e and the captured changed flags
 * in s. invoke unboxes the int and delegates to a. a casts B and H to the types the chosen case
 * needs and forwards them with the composer.
 */
package com.walletconnect;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment;
import com.telrivio.wallet.ui.main.wallets.WalletsFragment;
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition lambda shared by several composables; {@code d} selects which one is re-invoked.
 */
public final class yu extends LambdaBase implements Function2 {
    /**
     * Kind 0 to 5 pick a named case; any other value falls to the SendFinalFragment balanceRow
     * call.
     */
    public final int d;
    public final Object B;
    public final boolean e;
    public final Object H;
    /**
     * These changed flags are captured at construction; a uses them instead of its own changed
     * argument.
     */
    public final int s;

    /**
     * The kind is fixed at 3, so a calls SettingToggle on this fragment.
     */
    public yu(AccountSettingsFragment fragment, boolean flag, Function1 callback, int changed) {
        super(2);
        d = 3;
        B = fragment;
        e = flag;
        H = callback;
        s = changed;
    }

    /**
     * Every case ORs 1 into the saved flags and passes the result through mxe.a before calling the
     * target. For example, saved flags 6 become mxe.a(7).
     */
    public final void a(pe2 composer, int changed) {
        int kind = this.d;
        boolean flag = this.e;
        int changedFlags = this.s;
        Object argument = H;
        Object target = B;
        switch (kind) {
            case 0:
                cw2.f((gn7) target, (Function0) argument, flag, composer, mxe.a(changedFlags | 1));
                return;
            case 1:
                fa9.f(flag, (ResolvedTextDirection) target, (dxb) argument, composer, mxe.a(changedFlags | 1));
                return;
            case 2:
                zfc.d(flag, (Function0) argument, (Function2) target, composer, mxe.a(changedFlags | 1));
                return;
            case 3:
                {
                    AccountSettingsFragment fragment = (AccountSettingsFragment) target;
                    Function1 callback = (Function1) argument;
                    int updatedFlags = mxe.a(changedFlags | 1);
                    // SettingToggle takes the flags first and the boolean last, unlike the other
                    // cases.
                    fragment.SettingToggle(updatedFlags, composer, callback, flag);
                    return;
                }
            case 4:
                l8e.c(flag, (Function0) argument, (Function0) target, composer, mxe.a(changedFlags | 1));
                return;
            case 5:
                WalletsFragment.renderHeader((WalletsFragment) target, (Function1) argument, flag, composer, mxe.a(changedFlags | 1));
                return;
            default:
                {
                    SendFinalFragment fragment = (SendFinalFragment) target;
                    String text = (String) argument;
                    int updatedFlags = mxe.a(changedFlags | 1);
                    fragment.balanceRow(text, flag, composer, updatedFlags);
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
            case 3:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
            default:
                a((pe2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * The caller chooses kind. The runtime types of target and argument must match the casts in
     * that kind's case in a, or a fails with a ClassCastException.
     */
    public yu(Object target, Object argument, boolean flag, int changed, int kind) {
        super(2);
        d = kind;
        B = target;
        H = argument;
        e = flag;
        s = changed;
    }

    /**
     * The kind is fixed at 1: the direction becomes the target and the manager the argument for
     * fa9.f.
     */
    public yu(boolean flag, ResolvedTextDirection direction, dxb manager, int changed) {
        super(2);
        d = 1;
        e = flag;
        B = direction;
        H = manager;
        s = changed;
    }

    /**
     * The caller chooses kind. content goes into B and action into H, so the chosen case must cast
     * them to those types.
     */
    public yu(boolean flag, Function0 action, w15 content, int changed, int kind) {
        super(2);
        d = kind;
        e = flag;
        H = action;
        B = content;
        s = changed;
    }
}
