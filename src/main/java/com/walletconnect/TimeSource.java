package com.walletconnect;

/**
 * An abstract clock. Subclasses decide the unit and origin of the long that now returns.
 */
public abstract class TimeSource {
    public abstract long now();
}
