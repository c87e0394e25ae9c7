/*
 * A zero-argument function that calls the wrapped one-argument action with DefaultAction.INSTANCE
 * and returns Kotlin Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends LambdaBase implements Function0 {
    public final Function1 $action;

    public ActionInvoker(Function1 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke(DefaultAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
