package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;
import com.walletconnect.ss7;

/**
 * The callback is read from state at call time, so the latest stored one receives SEND.
 */
public final class SendMicrophoneDragAction extends dj6 implements e15 {
    public final ss7 state;

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((g15) state.getValue()).invoke(ChatFragment.MicrophoneDragEvent.SEND);
        return ihc.a;
    }

    public SendMicrophoneDragAction(ss7 state) {
        super(0);
        this.state = state;
    }
}
