/*
 * Stateless user action with a shared INSTANCE; all instances are equal, share one fixed hash and
 * print "Swap".
 */
package com.walletconnect;

public final class SwapOperation extends UserAction {
    public static final SwapOperation INSTANCE = new SwapOperation();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -65921171;
    }

    @Override
    public String toString() {
        return "Swap";
    }
}
