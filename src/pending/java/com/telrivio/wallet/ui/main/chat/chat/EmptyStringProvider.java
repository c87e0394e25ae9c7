package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.ew5;

/**
 * Holds no state, so the shared instance suffices.
 */
public final class EmptyStringProvider extends dj6 implements e15 {
    public static final EmptyStringProvider instance = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call passes a fresh empty string to ew5.U.
        return ew5.U("");
    }
}
