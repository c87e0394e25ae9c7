/*
 * Singleton starting intent. Equality holds for any instance of the class, the hash is a fixed
 * constant and it prints as Initial.
 */
package com.walletconnect;

public final class InitialState implements UserIntent {
    public static final InitialState INSTANCE = new InitialState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InitialState) && true;
    }

    @Override
    public final int hashCode() {
        return 1126405187;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
