/*
 * Runs whatever Function0 the captured MutableState holds at the moment of the call, so replacing
 * the stored callback changes what later calls do.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvokeCurrentCallbackAction extends LambdaBase implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        // A null value or a value that is not a Function0 makes the call below throw.
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((Function0) state.getValue()).invoke();
        return Unit.INSTANCE;
    }

    public InvokeCurrentCallbackAction(MutableState state) {
        super(0);
        this.state = state;
    }
}
