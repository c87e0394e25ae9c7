/*
 * Composable restart lambda for StartFragment. switchId, fixed at construction, picks which
 * composable it re-invokes: 0 BackButton, 1 LogoSection, 2 Logo, 3 RestoreWalletButton, 4
 * CreateWalletButton, and anything else StartScreen. The generic invoke unboxes the int argument
 * and calls the typed invoke. That method passes the composer on, along with the captured flags
 * after bit 1 is set and ChangedFlagsUtils.updateChangedFlags is applied.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.ui.auth.start.StartFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartScreenLambda extends LambdaBase implements Function2 {
    public final int switchId;
    public final StartFragment fragment;
    public final int changedFlags;

    /**
     * The argument order is fragment, flags, switch id; swapping the two ints would call the wrong
     * composable.
     */
    public StartScreenLambda(StartFragment startFragment, int i, int i2) {
        super(2);
        this.switchId = i2;
        this.fragment = startFragment;
        this.changedFlags = i;
    }

    /**
     * Each branch derives its flags from the captured changedFlags, not from the int parameter.
     * Example: captured flags 6 become 7 before updateChangedFlags.
     */
    public final void invoke(Composer composer, int i) {
        int switchId = this.switchId;
        StartFragment startFragment = this.fragment;
        int changedFlags = this.changedFlags;
        switch (switchId) {
            case 0: {
                int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                int stable = StartFragment.$stable;
                startFragment.BackButton(composer, flags);
                return;
            }
            case 1: {
                int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                int stable = StartFragment.$stable;
                startFragment.LogoSection(composer, flags);
                return;
            }
            case 2: {
                int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                int stable = StartFragment.$stable;
                startFragment.Logo(composer, flags);
                return;
            }
            case 3: {
                int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                int stable = StartFragment.$stable;
                startFragment.RestoreWalletButton(composer, flags);
                return;
            }
            case 4: {
                int flags = ChangedFlagsUtils.updateChangedFlags(changedFlags | 1);
                int stable = StartFragment.$stable;
                startFragment.CreateWalletButton(composer, flags);
                return;
            }
            default:
                // Every id outside 0 to 4, including negatives, falls through to StartScreen.
                startFragment.StartScreen(composer, ChangedFlagsUtils.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
