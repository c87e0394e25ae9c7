/*
 * Implements the Protobuf field annotation as a plain value object holding a tag and an integer
 * encoding. It can be created at runtime and then compared, hashed and printed like a real
 * annotation.
 */
package com.walletconnect;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufAnnotationImpl implements ProtoFieldAnnotation {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufAnnotationImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return ProtoFieldAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoFieldAnnotation)) {
            return false;
        }
        ProtoFieldAnnotation other = (ProtoFieldAnnotation) obj;
        int tag2 = ((ProtobufAnnotationImpl) other).tag;
        // Two instances are equal only when both the tag and the encoding match.
        if (this.tag != tag2 || !this.intEncoding.equals(((ProtobufAnnotationImpl) other).intEncoding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes fixed constants with the tag and the encoding's own hash, so equal
        // instances hash alike.
        return (0xde0d66 ^ this.tag) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
