package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ihc;

/**
 * One shared instance serves every caller. invoke has no side effects.
 */
public final class NoOpAction extends dj6 implements e15 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ihc.a;
    }
}
