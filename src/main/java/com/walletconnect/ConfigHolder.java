/*
 * A ConfigSource subtype that exposes the shared ConfigHolderCompanion instance as the constant
 * CONFIG.
 */
package com.walletconnect;

public interface ConfigHolder extends ConfigSource {
    public static final ConfigHolderCompanion CONFIG = ConfigHolderCompanion.INSTANCE;
}
