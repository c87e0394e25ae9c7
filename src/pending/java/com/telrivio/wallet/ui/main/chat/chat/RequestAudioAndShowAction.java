package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ihc;
import com.walletconnect.ss7;
import com.walletconnect.u37;

/**
 * Runs the callback stored in state, then calls u37.I.
 */
public final class RequestAudioAndShowAction extends dj6 implements e15 {
    public final Context context;
    public final ss7 state;

    @Override
    public final Object invoke() {
        ss7 state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((e15) state.getValue()).invoke();
        u37.I(this.context);
        return ihc.a;
    }

    public RequestAudioAndShowAction(Context context, ss7 state) {
        super(0);
        this.context = context;
        this.state = state;
    }
}
