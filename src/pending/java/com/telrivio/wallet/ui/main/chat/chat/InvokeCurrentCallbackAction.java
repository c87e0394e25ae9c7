package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ihc;
import com.walletconnect.ss7;

/**
 * The callback is read at call time, so whichever one was stored last runs.
 */
public final class InvokeCurrentCallbackAction extends dj6 implements e15 {
    public final ss7 state;

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((e15) state.getValue()).invoke();
        return ihc.a;
    }

    public InvokeCurrentCallbackAction(ss7 state) {
        super(0);
        this.state = state;
    }
}
