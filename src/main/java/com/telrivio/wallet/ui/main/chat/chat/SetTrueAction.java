/*
 * Stores Boolean.TRUE into the captured MutableState each time it is run and returns Unit; it
 * never stores false, and repeated calls leave the same value in place.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetTrueAction extends LambdaBase implements Function0 {
    public final MutableState $state;

    public SetTrueAction(MutableState state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.$state;
        int i = ChatFragment.INITIAL_INDEX;
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
