package com.walletconnect;

/**
 * Abstract marker type that exposes a constant $stable of 0.
 */
public abstract class StableMarker implements StableInterface {
    public static final int $stable = 0;
}
