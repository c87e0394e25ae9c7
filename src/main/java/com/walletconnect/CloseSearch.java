/*
 * Singleton UI action carrying no data: any two CloseSearch instances are equal, the hash is a
 * fixed constant, and toString returns the class name.
 */
package com.walletconnect;

public final class CloseSearch implements UiAction {
    public static final CloseSearch INSTANCE = new CloseSearch();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CloseSearch)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 504971350;
    }

    public String toString() {
        return "CloseSearch";
    }
}
