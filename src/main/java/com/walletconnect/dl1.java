/*
 * Singleton chat intent whose string form is SendReadMessage; every dl1 instance equals it and
 * they all share one fixed hash code.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent;

public final class dl1 implements ChatIntent {
    public static final dl1 INSTANCE = new dl1();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof dl1;
    }

    public final int hashCode() {
        return -1947318297;
    }

    public final String toString() {
        return "SendReadMessage";
    }
}
