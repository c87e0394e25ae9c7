/*
 * Takes one Boolean, wraps it in a uk1 and sends that through onAction, returning Unit.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.uk1;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanIntentAction extends LambdaBase implements Function1 {
    public final Function1 onAction;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null throws on unboxing and other types fail
        // the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.onAction.invoke(new uk1(booleanValue));
        return Unit.INSTANCE;
    }

    public BooleanIntentAction(Function1 function1) {
        super(1);
        this.onAction = function1;
    }
}
