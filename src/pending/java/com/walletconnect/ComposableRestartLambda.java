/*
 * Two-argument callback that re-runs one of four composables with the same enabled flag, content
 * callback and changed flags. mode picks the target: 0 Switch, 1 Content, 2 ToggleSwitch, and 3 or
 * any other value TronAddressAlert. invoke casts its arguments to the composer and a number, then
 * returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda extends LambdaBase implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function1 content;
    public final int flags;

    public ComposableRestartLambda(boolean enabled, Function1 content, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    public final void renderComposable(Composer composer, int i) {
        int i3 = this.mode;
        boolean z = this.enabled;
        Function1 function1 = this.content;
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the re-run gets the
        // original flags plus that bit.
        int a = ChangedFlagsUtils.updateChangedFlags(this.flags | 1);
        switch (i3) {
            case 0:
                // Every target takes its arguments in the order flags, composer, content, enabled,
                // which differs from this lambda's constructor order.
                ComposeUiKt.Switch(a, composer, function1, z);
                return;
            case 1:
                NavControllerProvider.Content(a, composer, function1, z);
                return;
            case 2:
                CoinSelectionKt.ToggleSwitch(a, composer, function1, z);
                return;
            case 3:
                WalletUtilsKt.TronAddressAlert(a, composer, function1, z);
                return;
            default:
                WalletUtilsKt.TronAddressAlert(a, composer, function1, z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A first argument that is not a Composer, or a second that is not a Number, fails
                // the casts with ClassCastException.
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 1:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 2:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 3:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                renderComposable((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
