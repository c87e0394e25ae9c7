package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;
import com.walletconnect.ss7;

public final class SendMessageAction extends dj6 implements e15 {
    public final g15 $onAction;
    public final ss7 $state;

    public SendMessageAction(g15 function1, ss7 state) {
        super(0);
        this.$onAction = function1;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        g15 function1 = this.$onAction;
        int i = ChatFragment.INITIAL_INDEX;
        // Reading must come before the reset below, or the intent would carry the empty string. A
        // null value is sent as null.
        function1.invoke(new ChatIntent$SendMessage((String) this.$state.getValue()));
        // Clear the input once the message has been handed over.
        this.$state.setValue("");
        return ihc.a;
    }
}
