package com.walletconnect;

public abstract class MatchRule {
    public abstract boolean matches(MatchItem item, MatchItem other);

    public void reset() {
    }

    public int priority() {
        // The priority is 5 unless a subclass overrides it.
        return 5;
    }
}
