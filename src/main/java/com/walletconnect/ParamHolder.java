/*
 * Holds a single ConfigValue supplied to the constructor, exposed as a final field.
 */
package com.walletconnect;

public final class ParamHolder {
    public final ConfigValue config;

    public ParamHolder(ConfigValue configValue, int i) {
        this.config = configValue;
    }
}
