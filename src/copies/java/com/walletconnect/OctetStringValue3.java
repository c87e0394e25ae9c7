/*
 * Holds a byte array as an encoded primitive. It writes itself as tag 4, then a length, then the
 * raw bytes, and encodedLength reports the size of that output. Equality and hashing go by the
 * array's contents, and it prints as "#" followed by hex. The constructor keeps the caller's array
 * without copying it, so later changes to that array show up in the encoding, the hash and the
 * text.
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OctetStringValue3 extends EncodedPrimitive {
    public final byte[] data;

    @Override
    public final boolean primitiveEquals(EncodedPrimitive other) {
        if (!(other instanceof OctetStringValue3)) {
            return false;
        }
        // Equal only to another OctetStringValue3 with equal array contents.
        return MappingUtils.areEqual(this.data, ((OctetStringValue3) other).data);
    }

    @Override
    public final void encodeTo(PrimitiveOutputStream stream) throws IOException {
        stream.writeTag(4);
        byte[] bArr = this.data;
        // The length written here is the data length, which encodedLength also uses, so the two
        // stay in step.
        stream.writeLength(bArr.length);
        ((OutputStream) stream.out).write(bArr);
    }

    @Override
    public final int encodedLength() {
        byte[] bArr = this.data;
        // The total is the size of the length field, plus one more for the tag, plus the data; for
        // a 3-byte array it is encodedLengthSize(3) + 4.
        return LengthUtils.encodedLengthSize(bArr.length) + 1 + bArr.length;
    }

    @Override
    public final EncodedPrimitive toCanonicalForm() {
        return new OctetStringValue3(this.data);
    }

    @Override
    public final String toString() {
        return toHexString();
    }

    public final int calculateHashCode() {
        byte[] bArr = this.data;
        if (bArr == null) {
            return 0;
        }
        int length = bArr.length;
        // The hash starts at length + 1 and folds in the bytes from last to first. For {1, 2}: i =
        // 3, then (3 * 257) ^ 2 = 769, then (769 * 257) ^ 1 = 197632. Bytes are signed, so values
        // above 127 enter the XOR as negative ints.
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ bArr[length];
        }
    }

    public final String toHexString() {
        StringBuilder sb = new StringBuilder("#");
        byte[] bytes = this.data;
        int length = bytes.length;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            HexCodec.ENCODER.encode(bytes, length, stream);
        } catch (Exception e) {
            String message = "exception encoding Hex string: " + e.getMessage();
            // Any encoder failure is rethrown as an EncodingException that keeps the original
            // exception as its cause.
            throw new EncodingException(5, message, e);
        }
        byte[] encoded = stream.toByteArray();
        int encodedLength = encoded.length;
        char[] chars = new char[encodedLength];
        for (int i = 0; i != encodedLength; i++) {
            // The & 0xff widens each byte without sign extension, so every byte becomes one char.
            chars[i] = (char) (encoded[i] & 0xff);
        }
        return sb.append(new String(chars)).toString();
    }

    public OctetStringValue3(byte[] bArr) {
        if (bArr != null) {
            this.data = bArr;
            return;
        }
        // A null array is rejected here, so data is never null once the object exists.
        throw new NullPointerException("string cannot be null");
    }

    @Override
    public final int hashCode() {
        return calculateHashCode();
    }
}
