/*
 * Singleton FlowEvent whose string form is "Finish". Every instance equals every other, and all
 * share one constant hash code, so it behaves as a stateless value.
 */
package com.walletconnect;

public final class DefaultSwitchIntent implements FlowEvent {

    public static final DefaultSwitchIntent instance = new DefaultSwitchIntent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultSwitchIntent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1021796388;
    }

    @Override
    public final String toString() {
        return "Finish";
    }
}
