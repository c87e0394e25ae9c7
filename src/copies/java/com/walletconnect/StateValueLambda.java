/*
 * One Function0 class serves four actions on a ComposeViewState, chosen by the index given at
 * construction. Indices 0 and 1 return the primary or secondary value as a LongValue, 2 stops the
 * state and clears both pending values, and any other index calls onTriggered. invoke dispatches
 * to getValueMillis or invokeAction and either wraps the long or returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueLambda extends LambdaBase implements Function0 {
    public final int index;
    public final ComposeViewState viewModel;

    public StateValueLambda(ComposeViewState composeViewState, int i) {
        super(0);
        this.index = i;
        this.viewModel = composeViewState;
    }

    /**
     * Only index 2 stops; every other index, including 0 and 1 if this is called directly, falls
     * to onTriggered.
     */
    public final void invokeAction() {
        int index = this.index;
        ComposeViewState composeViewState = this.viewModel;
        switch (index) {
            case 2:
                composeViewState.stopped = true;
                composeViewState.onStopped();
                composeViewState.primaryPending.setValue((Object) null);
                composeViewState.secondaryPending.setValue((Object) null);
                return;
            default:
                composeViewState.onTriggered();
                return;
        }
    }

    public final long getValueMillis() {
        int index = this.index;
        ComposeViewState composeViewState = this.viewModel;
        switch (index) {
            case 0: {
                LongValue longValue = (LongValue) composeViewState.primaryValue.getValue();
                // A null value maps to LongValue.UNSPECIFIED instead of failing, so callers always
                // get a packed long.
                return longValue != null ? longValue.packedValue : LongValue.UNSPECIFIED;
            }
            default: {
                LongValue longValue = (LongValue) composeViewState.secondaryValue.getValue();
                return longValue != null ? longValue.packedValue : LongValue.UNSPECIFIED;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                long value = getValueMillis();
                return new LongValue(value);
            }
            case 1: {
                long value = getValueMillis();
                return new LongValue(value);
            }
            case 2:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }
}
