/*
 * Zero-argument action that calls its callbacks in a fixed order. The first receives
 * SendAmountSheetVisibility(false) and then ShowSendConfirmBottomSheetAction(false), the second
 * receives ResetMarker, and the third receives DismissMarker. It returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TripleConfigAction extends LambdaBase implements Function0 {
    public final Function1 configureFirst;
    public final Function1 configureSecond;
    public final Function1 configureThird;

    public TripleConfigAction(Function1 first, Function1 second, Function1 third) {
        super(0);
        this.configureFirst = first;
        this.configureSecond = second;
        this.configureThird = third;
    }

    @Override
    public final Object invoke() {
        SendAmountSheetVisibility sendAmountSheetVisibility = new SendAmountSheetVisibility(false);
        Function1 first = this.configureFirst;
        first.invoke(sendAmountSheetVisibility);
        first.invoke(new ShowSendConfirmBottomSheetAction(false));
        this.configureSecond.invoke(ResetMarker.INSTANCE);
        this.configureThird.invoke(DismissMarker.INSTANCE);
        return Unit.INSTANCE;
    }
}
