package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.ss7;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Stores Boolean.TRUE whatever the previous value, so repeated calls leave the same result.
 */
public final class SetTrueAction extends LambdaBase implements Function0 {
    public final ss7 $state;

    public SetTrueAction(ss7 state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        ss7 state = this.$state;
        int i = ChatFragment.INITIAL_INDEX;
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
