/*
 * Holder for one ValueHolder7, stored as given and never reassigned.
 */
package com.walletconnect;

public final class ConfigWrapper3 {
    public final ValueHolder7 config;

    public ConfigWrapper3(ValueHolder7 valueHolder7) {
        this.config = valueHolder7;
    }
}
