/*
 * Marker whose instances all compare equal and share one hash code taken from the class, so
 * INSTANCE matches any other SingletonMarker.
 */
package com.walletconnect;

public final class SingletonMarker implements MarkerBase {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
