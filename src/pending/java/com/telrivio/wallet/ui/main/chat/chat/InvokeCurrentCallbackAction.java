package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.ss7;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The callback is read at call time, so whichever one was stored last runs.
 */
public final class InvokeCurrentCallbackAction extends LambdaBase implements Function0 {
    public final ss7 state;

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((Function0) state.getValue()).invoke();
        return Unit.INSTANCE;
    }

    public InvokeCurrentCallbackAction(ss7 state) {
        super(0);
        this.state = state;
    }
}
