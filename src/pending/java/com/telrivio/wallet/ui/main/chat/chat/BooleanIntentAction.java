package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.g15;
import com.walletconnect.ihc;
import com.walletconnect.uk1;

/**
 * Wraps each boolean in uk1 and forwards it.
 */
public final class BooleanIntentAction extends dj6 implements g15 {
    public final g15 onAction;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing, so nothing is forwarded.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.onAction.invoke(new uk1(booleanValue));
        return ihc.a;
    }

    public BooleanIntentAction(g15 function1) {
        super(1);
        this.onAction = function1;
    }
}
