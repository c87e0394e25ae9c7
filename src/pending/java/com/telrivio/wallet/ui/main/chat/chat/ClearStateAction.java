package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.ss7;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Resets the held value to null unconditionally. Repeated calls are harmless.
 */
public final class ClearStateAction extends LambdaBase implements Function0 {
    public final ss7 state;

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        state.setValue(null);
        return Unit.INSTANCE;
    }

    public ClearStateAction(ss7 state) {
        super(0);
        this.state = state;
    }
}
