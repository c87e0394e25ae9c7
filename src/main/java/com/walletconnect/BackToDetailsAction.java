/*
 * Singleton navigation event. Every instance of the class is equal, the hash is fixed and it
 * prints as BackToDetails.
 */
package com.walletconnect;

public final class BackToDetailsAction extends NavigationEvent {
    public static final BackToDetailsAction INSTANCE = new BackToDetailsAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackToDetailsAction);
    }

    @Override
    public final int hashCode() {
        return -2131700888;
    }

    @Override
    public final String toString() {
        return "BackToDetails";
    }
}
