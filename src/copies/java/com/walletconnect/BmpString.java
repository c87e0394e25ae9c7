/*
 * ASN.1 string type with tag 30 that holds its value as an array of 16-bit chars, each encoded as
 * two big-endian bytes. The byte constructor decodes byte pairs into chars. encode writes the
 * identifier, a length of twice the char count, and then the bytes. encodedLength reports that
 * same total, so output can be sized before encoding. Equality compares the char arrays, and
 * hashCode folds each char into a multiplicative hash.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Arrays;

public final class BmpString extends Asn1Object {
    public final char[] chars;

    static {
        new TypeDescriptor(30, 0, BmpString.class);
    }

    /**
     * Rejects an odd byte count because every char needs exactly two bytes; an empty array gives
     * zero chars.
     */
    public BmpString(final byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        final int length = bytes.length;
        if ((length & 0x1) != 0x0) {
            throw new IllegalArgumentException("malformed BMPString encoding encountered");
        }
        final int n = length / 2;
        final char[] chars = new char[n];
        for (int i = 0; i != n; ++i) {
            // The high byte comes first, so bytes 0x12 0x34 give char 0x1234; the 0xFF00 and 0xFF
            // masks stop negative bytes from sign-extending into the other half.
            chars[i] = (char)((bytes[i * 2 + 0] << 8 & 0xFF00) | (bytes[i * 2 + 1] & 0xFF));
        }
        this.chars = chars;
    }

    @Override
    public final int hashCode() {
        return this.computeHash();
    }

    @Override
    public final boolean asn1Equals(final Asn1Object asn1Object) {
        return asn1Object instanceof BmpString && Arrays.equals(this.chars, ((BmpString) asn1Object).chars);
    }

    @Override
    public final void encode(final Asn1OutputStream asn1OutputStream, final boolean b) throws IOException {
        final char[] chars = this.chars;
        final int length = chars.length;
        asn1OutputStream.writeIdentifier(30, b);
        // The length is a byte count, two per char, so 3 chars write a length of 6.
        asn1OutputStream.writeLength(length * 2);
        // Eight bytes hold one batch of four chars, and also the at most three leftover chars.
        final byte[] array = new byte[8];
        int i;
        int n;
        // Big-endian output, four characters per write
        for (i = 0, n = (length & 0xFFFFFFFC); i < n; i += 4) {
            final char c = chars[i];
            final char c2 = chars[i + 1];
            final char c3 = chars[i + 2];
            final char c4 = chars[i + 3];
            array[0] = (byte)(c >> 8);
            array[1] = (byte)c;
            array[2] = (byte)(c2 >> 8);
            array[3] = (byte)c2;
            array[4] = (byte)(c3 >> 8);
            array[5] = (byte)c3;
            array[6] = (byte)(c4 >> 8);
            array[7] = (byte)c4;
            asn1OutputStream.write(array, 0, 8);
        }
        // Writes the remainder after the batches; for 6 chars the loop writes chars 0 to 3, and
        // this writes chars 4 and 5 as four bytes in one call.
        if (i < length) {
            int n2 = 0;
            do {
                final char c5 = chars[i];
                ++i;
                array[n2++] = (byte)(c5 >> 8);
                array[n2++] = (byte)c5;
            } while (i < length);
            asn1OutputStream.write(array, 0, n2);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(final boolean b) {
        // Passes the content byte count, two per char, which matches the length that encode
        // writes.
        return Asn1OutputStream.getEncodingLength(this.chars.length * 2, b);
    }

    @Override
    public final String toString() {
        return this.asString();
    }

    /**
     * Starts from length + 1 and folds the chars from last to first as n * 257 XOR char; a null
     * array hashes to 0. For example, one char 65 gives n = 2, then 514 ^ 65 = 579.
     */
    public final int computeHash() {
        final char[] chars = this.chars;
        int n;
        if (chars == null) {
            n = 0;
        } else {
            n = chars.length + 1;
            for (int i = chars.length - 1; i >= 0; --i) {
                n = n * 257 ^ chars[i];
            }
        }
        return n;
    }

    public final String asString() {
        return new String(this.chars);
    }

    /**
     * Stores the caller's array without copying it, so later changes the caller makes to that
     * array show through chars.
     */
    public BmpString(final char[] chars) {
        this.chars = chars;
    }
}
