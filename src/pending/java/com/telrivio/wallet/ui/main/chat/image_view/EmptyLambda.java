package com.telrivio.wallet.ui.main.chat.image_view;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ihc;

public final class EmptyLambda extends dj6 implements e15 {
    /**
     * Shared instance; invoking it does nothing except return ihc.a.
     */
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ihc.a;
    }
}
