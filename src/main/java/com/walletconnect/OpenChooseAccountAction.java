/*
 * A singleton AccountAction value: instances of this class all equal each other, the hash is a
 * fixed constant, and toString gives "OpenChooseAccount".
 */
package com.walletconnect;

public final class OpenChooseAccountAction implements AccountAction {
    public static final OpenChooseAccountAction instance = new OpenChooseAccountAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no state to compare, any instance of this class is equal, which agrees with the
        // constant hashCode.
        if (!(obj instanceof OpenChooseAccountAction)) {
            return false;
        }

        OpenChooseAccountAction other = null;
        other = (OpenChooseAccountAction)obj;

        return true;
    }

    public final int hashCode() {
        return 1082879325;
    }

    public final String toString() {
        return "OpenChooseAccount";
    }
}
