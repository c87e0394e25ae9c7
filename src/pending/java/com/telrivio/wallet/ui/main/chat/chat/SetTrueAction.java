package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ihc;
import com.walletconnect.ss7;

/**
 * Stores Boolean.TRUE whatever the previous value, so repeated calls leave the same result.
 */
public final class SetTrueAction extends dj6 implements e15 {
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
        return ihc.a;
    }
}
