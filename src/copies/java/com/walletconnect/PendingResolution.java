/*
 * Stands for a resolution not yet available: asking it for a selector always throws
 * IllegalStateException.
 */
package com.walletconnect;

public final class PendingResolution extends ConfigSelectorProvider {
    @Override // com.walletconnect.ConfigSelectorProvider
    public final KeyBuilder getSelector() {
        throw new IllegalStateException("Resolution is pending");
    }
}
