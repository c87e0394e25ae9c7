/*
 * Looks up the Function1 stored in the captured MutableState at call time and passes it
 * MicrophoneDragEvent.SEND.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SendMicrophoneDragAction extends LambdaBase implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        // A null or wrongly typed state value makes the call throw; replacing the stored function
        // changes which handler receives SEND.
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((Function1) state.getValue()).invoke(ChatFragment.MicrophoneDragEvent.SEND);
        return Unit.INSTANCE;
    }

    public SendMicrophoneDragAction(MutableState state) {
        super(0);
        this.state = state;
    }
}
