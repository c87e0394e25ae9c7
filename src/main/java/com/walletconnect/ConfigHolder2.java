/*
 * Pairs a yhe config with an enabled flag that the constructor always sets to false.
 */
package com.walletconnect;

public final class ConfigHolder2 {
    public final yhe config;
    public final boolean enabled;

    public ConfigHolder2(yhe config) {
        this.config = config;
        this.enabled = false;
    }
}
