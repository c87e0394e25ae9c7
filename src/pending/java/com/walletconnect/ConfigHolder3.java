/*
 * Mutable holder of one Config reference, null until a caller assigns it.
 */
package com.walletconnect;

public final class ConfigHolder3 {
    public Config config;
}
