package com.walletconnect;

/**
 * Marker whose instances all compare equal and share the class's hash code, so any two are
 * interchangeable as map keys.
 */
public final class EqualityMarker implements Marker {

    @Override
    public final boolean equals(Object object) {
        return object instanceof EqualityMarker;
    }

    @Override
    public final int hashCode() {
        return EqualityMarker.class.hashCode();
    }
}
