/*
 * Byte string backed by a byte array: its size is the array length, and both byte accessors index
 * the array directly. Equality screens first by size and by cached hashes. Against another
 * array-backed string it then compares byte by byte, and any other BaseByteString kind is handed
 * to that object's own equals.
 */
package com.walletconnect;

public class ArrayByteString extends BaseByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // Calling getClass() on the argument throws NullPointerException for a null array before
        // anything is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseByteString)) {
            return false;
        }
        if (size() != ((BaseByteString) obj).size()) {
            return false;
        }
        // Two empty strings are equal whatever their concrete type.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) obj;
            int thisHash = this.hash;
            int otherHash = arrayByteString.hash;
            // A cached hash of 0 means it was not computed yet
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            int length = size();
            if (length > arrayByteString.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            }
            if (length > arrayByteString.size()) {
                throw new IllegalArgumentException(CommonUtils.concat("Ran off end of other: 0, ", length, ", ", arrayByteString.size()));
            }
            // Gives a subclass a hook before its array is read; here the hook does nothing.
            arrayByteString.prepare();
            int index = 0;
            int otherIndex = 0;
            while (index < length) {
                if (this.bytes[index] != arrayByteString.bytes[otherIndex]) {
                    return false;
                }
                index++;
                otherIndex++;
            }
            return true;
        }
        // Lets the other implementation compare against its own representation.
        return obj.equals(this);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    public void prepare() {
    }
}
