/*
 * Key parameters made of an int tag followed by a KeyPart payload. parse reads that layout from a
 * DataInputStream, a byte array or any InputStream, and getEncoded writes it back in the same
 * order. equals and hashCode compare both parts.
 */
package com.walletconnect;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TaggedBlob extends KeyParametersBase {

    public final int tag;
    public final KeyPart payload;

    public TaggedBlob(int tag, KeyPart payload) {
        super(false);
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Unwraps input step by step: an InputStream is read fully into bytes, bytes are wrapped in a
     * DataInputStream, and that stream is read as a four-byte tag and then the payload. Anything
     * else, including null, raises IllegalArgumentException.
     */
    public static TaggedBlob parse(Object obj) throws IOException {
        if (obj instanceof TaggedBlob) {
            return (TaggedBlob) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            int tag = dataInputStream.readInt();
            KeyPart d = KeyPart.parse(obj);
            return new TaggedBlob(tag, d);
        }
        if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            TaggedBlob parse;
            // The stream is closed on both the failure path and the success path before rethrowing
            // or returning.
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parse = parse(dataInputStream);
            } catch (Throwable th) {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw th;
            }
            dataInputStream.close();
            return parse;
        } else if (obj instanceof InputStream) {
            return parse(StreamUtil.readAll((InputStream) obj));
        } else {
            throw new IllegalArgumentException("cannot parse " + obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TaggedBlob.class == obj.getClass()) {
                TaggedBlob taggedBlob = (TaggedBlob) obj;
                if (this.tag != taggedBlob.tag) {
                    return false;
                }
                return this.payload.equals(taggedBlob.payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public final byte[] getEncoded() {
        ByteComposer composer = new ByteComposer();
        composer.writeInt(this.tag);
        composer.writeBytes(this.payload.getEncoded());
        return composer.build();
    }

    @Override
    public final int hashCode() {
        // For example, tag 2 with a payload hash of 5 gives 67.
        return (this.tag * 31) + this.payload.hashCode();
    }
}
