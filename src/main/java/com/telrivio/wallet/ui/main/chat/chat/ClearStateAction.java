/*
 * Resets the captured Compose MutableState to null each time it is run and returns Unit; it reads
 * no value and calls no other code.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearStateAction extends LambdaBase implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        state.setValue(null);
        return Unit.INSTANCE;
    }

    public ClearStateAction(MutableState state) {
        super(0);
        this.state = state;
    }
}
