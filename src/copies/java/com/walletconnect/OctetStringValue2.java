/*
 * Wraps a byte array as a value that compares and hashes by content, writes itself through wi7
 * with 19 as the first argument, and reports its encoded length.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue2 extends c1 {
    public final byte[] bytes;

    static {
        new d0(19, 15, OctetStringValue2.class);
    }

    public OctetStringValue2(byte[] bArr) {
        // The array is stored as given, not copied, so later changes by the caller to that array
        // change this value and its hash.
        this.bytes = bArr;
    }

    @Override
    public final int hashCode() {
        return contentHashCode();
    }

    @Override
    public final boolean q(c1 that) {
        // Only another OctetStringValue2 whose bytes match by Arrays.equals is equal; any other c1
        // type gives false.
        if (!(that instanceof OctetStringValue2)) {
            return false;
        }
        byte[] that2 = ((OctetStringValue2) that).bytes;
        return Arrays.equals(this.bytes, that2);
    }

    @Override
    public final void r(wi7 outputStream, boolean z) throws IOException {
        outputStream.o(19, this.bytes, z);
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final int t(boolean z) {
        // The length comes from wi7.g with the byte count and the same flag that r passes to the
        // output stream.
        return wi7.g(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        return getString();
    }

    public final int contentHashCode() {
        return r6e.C(this.bytes);
    }

    public final String getString() {
        return xkb.a(this.bytes);
    }
}
