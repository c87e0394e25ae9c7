/*
 * Wraps a byte array as a c1 value: equality compares contents and hashing goes through r6e.C.
 * Writing and sizing both pass 25 and the flag z to wi7.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends c1 {
    public static final d0 TYPE;

    public final byte[] contents;

    static {
        d0 type = new d0(25, 7, OctetStringValue.class);
        TYPE = type;
    }

    public OctetStringValue(byte[] bArr) {
        if (bArr != null) {
            // The caller's array is kept without copying, so later changes to it change this
            // value's equality and hash.
            this.contents = bArr;
        } else {
            throw new NullPointerException("'contents' cannot be null");
        }
    }

    @Override
    public final int hashCode() {
        return contentsHashCode();
    }

    @Override
    public final boolean q(c1 other) {
        boolean z = other instanceof OctetStringValue;
        if (z) {
            byte[] bArr = ((OctetStringValue) other).contents;
            byte[] bArr2 = this.contents;
            return Arrays.equals(bArr2, bArr);
        }
        return false;
    }

    @Override
    public final void r(wi7 out, boolean z) throws IOException {
        out.o(25, this.contents, z);
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final int t(boolean z) {
        byte[] bArr = this.contents;
        // The size comes from wi7.g for the content length and the same z that r receives.
        return wi7.g(bArr.length, z);
    }

    public final int contentsHashCode() {
        byte[] b = this.contents;
        return r6e.C(b);
    }
}
