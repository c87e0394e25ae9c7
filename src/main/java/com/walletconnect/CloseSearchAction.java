/*
 * Stateless search action used through its shared instance; every CloseSearchAction equals every
 * other, so hashCode returns a fixed constant and toString a fixed label.
 */
package com.walletconnect;

public final class CloseSearchAction implements SearchAction {
    public static final CloseSearchAction instance = new CloseSearchAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloseSearchAction)) return false;

        CloseSearchAction that = (CloseSearchAction) other;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1866595512;
    }

    @Override
    public final String toString() {
        return "CloseSearch";
    }
}
