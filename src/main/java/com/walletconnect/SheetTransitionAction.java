/*
 * No-argument callback that calls onStateChange with SendAmountSheetVisibility(false), then
 * onComplete with FlowState.INSTANCE, then onStateChange with ChatKeyWrapper(true). It returns
 * Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetTransitionAction extends LambdaBase implements Function0 {
    public final Function1 onStateChange;
    public final Function1 onComplete;

    public SheetTransitionAction(Function1 function1, Function1 function12) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.onStateChange = function1;
        this.onComplete = function12;
    }

    @Override
    public final Object invoke() {
        this.onStateChange.invoke(new SendAmountSheetVisibility(false));
        this.onComplete.invoke(FlowState.INSTANCE);
        this.onStateChange.invoke(new ChatKeyWrapper(true));
        return Unit.INSTANCE;
    }
}
