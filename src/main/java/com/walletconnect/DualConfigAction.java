/*
 * Zero-argument action that sends values in a fixed order. The first callback gets
 * SendAmountSheetVisibility(true) and then ShowSendConfirmBottomSheetAction(false), and the second
 * gets DismissMarker. It then returns Boolean.TRUE and ignores the callbacks' results.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualConfigAction extends LambdaBase implements Function0 {
    public final Function1 configureFirst;
    public final Function1 configureSecond;

    public DualConfigAction(Function1 first, Function1 second) {
        super(0);
        this.configureFirst = first;
        this.configureSecond = second;
    }

    @Override
    public final Object invoke() {
        SendAmountSheetVisibility sendAmountSheetVisibility = new SendAmountSheetVisibility(true);
        Function1 first = this.configureFirst;
        first.invoke(sendAmountSheetVisibility);
        first.invoke(new ShowSendConfirmBottomSheetAction(false));
        DismissMarker dismissMarker = DismissMarker.INSTANCE;
        this.configureSecond.invoke(dismissMarker);
        return Boolean.TRUE;
    }
}
