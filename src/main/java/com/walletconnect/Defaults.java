/*
 * Holds one shared DefaultValue instance, created when the class is initialised.
 */
package com.walletconnect;

public abstract class Defaults {
    public static final DefaultValue DEFAULT;

    static {
        DEFAULT = new DefaultValue();
    }
}
