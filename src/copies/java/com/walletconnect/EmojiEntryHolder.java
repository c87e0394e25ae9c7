/*
 * Holds one shared pib, built once at class load from sf2.L0.
 */
package com.walletconnect;

public abstract class EmojiEntryHolder {
    public static final pib INSTANCE;

    static {
        sf2 factory = sf2.L0;
        INSTANCE = new pib(factory);
    }
}
