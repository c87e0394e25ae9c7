/*
 * Payload that stores the array returned by ArrayUtils3.copyOf for the given bytes, and passes the
 * string, 1 and true to BasePayload.
 */
package com.walletconnect;

public final class ByteArrayPayload extends BasePayload {
    public final byte[] data;

    public ByteArrayPayload(byte[] bArr, String str) {
        super(str, 1, true);
        this.data = ArrayUtils3.copyOf(bArr);
    }
}
