/*
 * A HashBase value holding the bytes that LongArrayHash.copy returns for the constructor argument.
 */
package com.walletconnect;

public final class ByteArrayValue extends HashBase {
    public final byte[] value;

    public ByteArrayValue(byte[] bytes) {
        this.value = LongArrayHash.copy(bytes);
    }
}
