/*
 * Abstract source whose subclasses supply a Painter through getProvider.
 */
package com.walletconnect;

public abstract class ProviderSource {
    public abstract Painter getProvider();
}
