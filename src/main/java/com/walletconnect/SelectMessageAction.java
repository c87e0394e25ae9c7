/*
 * No-argument action that sends message-selection intents to a callback.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.intent.OnSelectMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectMessageAction extends LambdaBase implements Function0 {
    public final Function1 $callback;
    public final boolean $isSelectedMode;

    public SelectMessageAction(Function1 function1, boolean z) {
        super(0);
        this.$isSelectedMode = z;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.$callback;
        Object intent;
        // Outside selection mode, one OnSelectMessage with null and zero fields is sent. In
        // selection mode, the callback gets ChatNameWrapper(false) first and then
        // CloseSearch.INSTANCE.
        if (!this.$isSelectedMode) {
            intent = new OnSelectMessage(null, 0.0f, 0.0f, false, false);
        } else {
            callback.invoke(new ChatNameWrapper(false));
            intent = CloseSearch.INSTANCE;
        }
        callback.invoke(intent);
        return Unit.INSTANCE;
    }
}
