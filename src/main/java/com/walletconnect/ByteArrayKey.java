package com.walletconnect;

import java.util.Arrays;

/**
 * Hash key that pairs an int tag with a byte array stored through LongArrayHash.copy.
 */
public final class ByteArrayKey {
    public final byte[] bytes;
    public final int tag;

    public ByteArrayKey(int tag, byte[] data) {
        this.bytes = LongArrayHash.copy(data);
        this.tag = tag;
    }

    /**
     * Equal only when the tags match and the array contents match element by element.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        if (byteArrayKey.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.bytes, byteArrayKey.bytes);
    }

    /**
     * XORs the tag into LongArrayHash.hash of the bytes.
     */
    @Override
    public int hashCode() {
        return LongArrayHash.hash(this.bytes) ^ this.tag;
    }
}
