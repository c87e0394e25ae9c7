/*
 * Base type for ASN.1 values in their primitive form. fromBytes parses exactly one object from a
 * DER byte array. Equality unwraps any Asn1Convertible to its primitive and then defers to the
 * subclass's asn1Equals. Subclasses supply encoding, encoded length, the constructed flag and
 * hashCode.
 */
package com.walletconnect;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class Asn1Object extends Asn1Encodable {
    /**
     * Input with bytes left over after the first object is rejected, and a ClassCastException
     * raised while reading is turned into an IOException.
     */
    public static Asn1Object fromBytes(byte[] derEncoded) throws IOException {
        Asn1InputStream aSN1InputStream = new Asn1InputStream(new ByteArrayInputStream(derEncoded), derEncoded.length, false);
        try {
            Asn1Object aSN1Object = aSN1InputStream.readObject();
            if (aSN1InputStream.available() == 0)
                return aSN1Object;
            throw new IOException("Extra data detected in stream");
        } catch (ClassCastException classCastException) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    @Override
    public final Asn1Object toPrimitive() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Asn1Convertible is compared through its primitive form, so a wrapper equals the
        // object it converts to; objects of other types never match.
        return (this == obj) ? true : ((!(obj instanceof Asn1Convertible) || !asn1Equals(((Asn1Convertible)obj).toPrimitive())) ? false : true);
    }

    public final boolean isEqualTo(Asn1Object other) {
        return (this == other || asn1Equals(other));
    }

    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    public Asn1Object toDerPrimitive() {
        return this;
    }

    public Asn1Object toDlPrimitive() {
        return this;
    }

    public abstract int encodedLength(boolean withTag);

    public abstract boolean isConstructed();

    @Override
    public abstract int hashCode();

    public abstract boolean asn1Equals(Asn1Object other);
}
