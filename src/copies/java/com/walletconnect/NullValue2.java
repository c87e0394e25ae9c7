/*
 * ASN.1-style NULL object: every instance hashes to -1, equals any other NullValue2 and prints
 * "NULL".
 */
package com.walletconnect;

public abstract class NullValue2 extends Asn1Object {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Created only for its constructor's side effects.
        new TypeDescriptor(5, 10, NullValue2.class);
    }

    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        // Type alone decides equality, since the value carries no state.
        return asn1Object instanceof NullValue2;
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}
