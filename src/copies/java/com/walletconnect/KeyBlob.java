/*
 * ASN.1 value with two layouts selected by choice. With choice 0 it pairs a KeyBlobConstants value
 * with an integer or a parameter sequence, and encodes as a two-element sequence. With choice 1 it
 * holds two wrapped byte arrays, and encodes as integer 0 followed by two octet strings.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class KeyBlob extends Asn1Encodable implements KeyBlobConstants {
    public final Object first;
    public final Object second;

    /**
     * 0 for the integer forms and 1 for the byte-array form; toASN1Primitive treats any nonzero
     * value as the byte-array layout.
     */
    public int choice;

    public KeyBlob(int k0, int k1) {
        // Delegates with k2 and k3 set to zero, which yields the sequence [k0, ZERO_CHOICE, k1].
        this(k0, k1, 0, 0);
        this.choice = 0;
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        switch (choice) {
            case 0:
                ObjectList v = new ObjectList(2);
                v.add((Asn1Element)first);
                v.add((Asn1Object)second);
                return new SequenceEncoding(v, 0);
            default:
                v = new ObjectList();
                v.add(new Asn1Integer(0L));
                v.add(new Asn1OctetString((byte[])first));
                v.add(new Asn1OctetString((byte[])second));
                return new SequenceEncoding(v, 0);
        }
    }

    public KeyBlob(int k0, int k1, int k2, int k3) {
        this.choice = 0;
        this.first = KeyBlobConstants.MULTI_CHOICE;
        ObjectList v1 = new ObjectList(3);
        v1.add(new Asn1Integer(k0));
        // k2 == 0 selects the single form and requires k3 == 0; otherwise k1 < k2 < k3 must hold.
        // For example, (10, 1, 2, 3) gives [10, RANGE_CHOICE, [1, 2, 3]], while (10, 3, 2, 1)
        // throws.
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            } else {
                v1.add(KeyBlobConstants.ZERO_CHOICE);
                v1.add(new Asn1Integer(k1));
            }
        } else if (k2 > k1 && k3 > k2) {
            v1.add(KeyBlobConstants.RANGE_CHOICE);
            ObjectList v2 = new ObjectList(3);
            v2.add(new Asn1Integer(k1));
            v2.add(new Asn1Integer(k2));
            v2.add(new Asn1Integer(k3));
            v1.add(new SequenceEncoding(v2, 0));
        } else {
            throw new IllegalArgumentException("inconsistent k values");
        }

        this.second = new SequenceEncoding(v1, 0);
    }

    public KeyBlob(BigInteger face) {
        this.choice = 0;
        this.first = KeyBlobConstants.SINGLE_CHOICE;
        this.second = new Asn1Integer(face);
    }

    public KeyBlob(byte[] publicKey, byte[] chainCode) {
        this.choice = 1;
        this.first = ArrayUtils3.wrap(publicKey);
        this.second = ArrayUtils3.wrap(chainCode);
    }
}
