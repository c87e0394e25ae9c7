/*
 * A restart callback that calls ToolbarVisibilityEffect again with the two flags and the state
 * captured at construction, using the composer it receives.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 extends LambdaBase implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ScrollableLayoutState state;
    public final int changed;

    public ComposeLambda2(boolean firstFlag, boolean secondFlag, ScrollableLayoutState scrollableLayoutState, int changed) {
        super(2);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = scrollableLayoutState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer context = (Composer) composer;
        ((Number) changedArg).intValue();
        // The stored changed mask gets bit 1 set and passes through updateChangedFlags before
        // reuse, the usual handling of the changed argument when a composable restarts.
        InvoiceComposables.ToolbarVisibilityEffect(this.firstFlag, this.secondFlag, this.state, context, ChangedFlagsUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
