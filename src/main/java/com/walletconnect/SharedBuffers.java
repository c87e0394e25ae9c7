/*
 * Holds one shared ScrollModifierFactory built with argument 2.
 */
package com.walletconnect;

public abstract class SharedBuffers {
    public static final ScrollModifierFactory buffer = new ScrollModifierFactory(2);
}
