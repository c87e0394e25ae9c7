/*
 * Singleton UserAction whose string form is "DropEmail". Every instance equals every other, and
 * all share one constant hash code, so it behaves as a stateless value.
 */
package com.walletconnect;

public final class EmailEventHolder extends UserAction {

    public static final EmailEventHolder instance = new EmailEventHolder();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailEventHolder)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1869106093;
    }

    @Override
    public final String toString() {
        return "DropEmail";
    }
}
