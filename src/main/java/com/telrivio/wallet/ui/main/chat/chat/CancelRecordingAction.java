/*
 * Sends the fixed value gl1.a through the onAction callback each time it is run, and returns Unit.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.gl1;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelRecordingAction extends LambdaBase implements Function0 {
    public final Function1 onAction;

    @Override
    public final Object invoke() {
        this.onAction.invoke(gl1.a);
        return Unit.INSTANCE;
    }

    /**
     * onAction must be non-null, since invoke calls it without a check.
     */
    public CancelRecordingAction(Function1 function1) {
        super(0);
        this.onAction = function1;
    }
}
