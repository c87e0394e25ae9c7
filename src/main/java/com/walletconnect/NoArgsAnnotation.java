/*
 * A shared in-code instance of the NoArgsMarker annotation type: it reports NoArgsMarker as its
 * type, equals any NoArgsMarker, hashes to 0 and prints as "@", the class name and "()".
 */
package com.walletconnect;

public final class NoArgsAnnotation implements NoArgsMarker {
    public static final NoArgsAnnotation instance = new NoArgsAnnotation();

    @Override // com.walletconnect.NoArgsMarker
    public final Class annotationType() {
        return NoArgsMarker.class;
    }

    /**
     * Any NoArgsMarker, from any implementation, counts as equal, which fits every one hashing to
     * the same 0.
     */
    public final boolean equals(Object obj) {
        return obj instanceof NoArgsMarker;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + NoArgsMarker.class.getName() + "()";
    }
}
