/*
 * Exposes only the first length bytes of a wrapped array as a byte string. byteAt checks the index
 * against that length and reports which side was crossed. unsafeByteAt reads the array directly
 * with no length check.
 */
package com.walletconnect;

public final class BoundedByteString extends ArrayByteString {
    public final int length;

    public BoundedByteString(int i, byte[] bArr) {
        super(bArr);
        ByteStringBase.checkRange(0, i, bArr.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int i) {
        int i3 = this.length;
        // Negative when i < 0 or i >= length.
        if (((i3 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(HashCombiner.concat("Index < 0: ", i));
            }
            // Example: with length 4 and index 4, i3 - (i + 1) is -1, so the check fails and this
            // message reports index 4 against length 4.
            throw new ArrayIndexOutOfBoundsException(ComposeFactory.concat("Index > length: ", i, ", ", i3));
        }
        return bytes[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void markImmutable() {
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return bytes[i];
    }
}
