/*
 * Holds an integer as BigInteger's minimal two's-complement big-endian bytes, and writes it as a
 * tag, a length and those bytes; n reports the size of that encoding.
 */
package com.walletconnect;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public final class IntegerValue extends b1 {
    public final byte[] bytes;

    public IntegerValue(long j) {
        this.bytes = BigInteger.valueOf(j).toByteArray();
    }

    public IntegerValue(BigInteger bigInteger) {
        this.bytes = bigInteger.toByteArray();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 != this.bytes.length; i2++) {
            // Each unsigned byte is shifted left by its index mod 4 bits and XORed in: bytes 01 00
            // (value 256) hash to 1.
            i ^= (this.bytes[i2] & 255) << (i2 % 4);

        }
        return i;
    }

    @Override
    public final boolean l(b1 other) {
        if (!(other instanceof IntegerValue)) {
            return false;
        }
        IntegerValue otherValue = (IntegerValue) other;
        return f6f.m(this.bytes, otherValue.bytes);

    }

    @Override
    public final void m(z0 out) throws IOException {
        out.h(2);
        byte[] bArr = this.bytes;
        out.i(bArr.length);
        ((OutputStream) out.a).write(bArr);

    }

    @Override
    public final int n() {
        // Counts one for the tag, lkb.a's count for the length field, then the content bytes.
        return lkb.a(this.bytes.length) + 1 + this.bytes.length;
    }

    @Override
    public final String toString() {
        return new BigInteger(this.bytes).toString();
    }
}
