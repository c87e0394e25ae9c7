/*
 * Provides one shared ytc named "private", built with the flag false.
 */
package com.walletconnect;

public final class PrivateVisibility extends ytc {
    public static final PrivateVisibility INSTANCE = new PrivateVisibility();

    public PrivateVisibility() {
        super("private", false);
    }
}
