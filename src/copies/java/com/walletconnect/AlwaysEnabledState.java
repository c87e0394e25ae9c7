/*
 * A CountedSubscription whose isReady always returns true, built by passing null for both
 * superclass arguments.
 */
package com.walletconnect;

public final class AlwaysEnabledState extends CountedSubscription {
    @Override
    public final boolean isReady() {
        return true;
    }

    protected AlwaysEnabledState() {
        super(null, null);
    }
}
