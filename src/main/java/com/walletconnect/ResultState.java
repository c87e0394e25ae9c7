package com.walletconnect;

/**
 * Mutable state for one index: a data value, active and ready flags, and an index fixed at
 * construction.
 */
public final class ResultState {
    public StateData data;
    public boolean isActive;
    public boolean isReady;
    public final int index;

    public ResultState(int index) {
        this.index = index;
    }
}
