package com.telrivio.wallet.ui.main.chat.new_chat;

import com.walletconnect.dj6;
import com.walletconnect.g15;
import com.walletconnect.ihc;
import com.walletconnect.mxe;
import com.walletconnect.pe2;
import com.walletconnect.t15;

/**
 * Re-invokes NewChatScreen with the state, callbacks and flags captured at construction.
 */
public final class NewChatContentLambda extends dj6 implements t15 {
    public final g15 onSearch;
    public final g15 onSelect;
    public final NewChatState screen;
    public final int changed;
    

    public NewChatContentLambda(NewChatState newChatState, g15 onSearch, g15 onSelect, int changed) {
        super(2);
        this.screen = newChatState;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pe2 composer = (pe2) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags, and the second invoke argument is ignored.
        int changedFlags = mxe.a(this.changed | 1);
        g15 function1 = this.onSearch;
        g15 function12 = this.onSelect;
        // onSearch and onSelect share the type g15, so swapping them would still compile; keep
        // this order.
        NewChatComponents.NewChatScreen(screen, function1, function12, composer, changedFlags);
        return ihc.a;
    }
}
