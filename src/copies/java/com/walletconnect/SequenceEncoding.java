/*
 * An ASN.1 SEQUENCE whose kind selects the encoding rules: kind 0 converts each element to its DER
 * primitive, and any other kind to its DL primitive. totalLength sums the encoded lengths of the
 * elements once and caches the sum in cachedLength, which encodedLength and encode then reuse.
 * encode writes the tag, the content length, then each element in order. For at most 16 elements
 * it converts each element once and keeps the results. The no-argument constructor picks kind 1.
 */
package com.walletconnect;

import java.io.IOException;

public final class SequenceEncoding extends Asn1Base {
    public final int kind;
    /**
     * -1 means not yet computed; 0 or more is the content length in bytes, and no method here
     * clears it once set.
     */
    public int cachedLength = -1;

    public SequenceEncoding() {
        super();
        this.kind = 1;
    }

    /**
     * Sums encodedLength(true) over every element, e.g. elements of 3 and 5 bytes cache 8; an
     * empty sequence caches 0.
     */
    public final int totalLength() {
        switch (this.kind) {
            case 0:
                if (this.cachedLength < 0) {
                    Asn1Convertible[] items = this.elements;
                    int length = items.length;
                    int encodedLength = 0;
                    for (int i = 0; i < length; i++) {
                        encodedLength += items[i].toPrimitive().toDerPrimitive().encodedLength(true);
                    }
                    this.cachedLength = encodedLength;
                }
                return this.cachedLength;
            default:
                if (this.cachedLength < 0) {
                    Asn1Convertible[] items2 = this.elements;
                    int length2 = items2.length;
                    int encodedLength2 = 0;
                    for (int i2 = 0; i2 < length2; i2++) {
                        encodedLength2 += items2[i2].toPrimitive().toDlPrimitive().encodedLength(true);
                    }
                    this.cachedLength = encodedLength2;
                }
                return this.cachedLength;
        }
    }

    @Override
    public final Asn1Encoder createEncoder() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns a DefiniteBuilder with false, other kinds an IndefiniteBuilder,
                // each built over the element encodings.
                return new DefiniteBuilder(EncodingUtils.toEncodings(getElements()), false);
            default:
                return new IndefiniteBuilder(EncodingUtils.toEncodings(getElements()));
        }
    }

    @Override
    public final Asn1Stream createStream() {
        switch (this.kind) {
            case 0:
                // The kind is passed on as 0 or 1, so any non-zero kind becomes 1 in the parser.
                return new SequenceStreamParser(this, 0);
            default:
                return new SequenceStreamParser(this, 1);
        }
    }

    @Override
    public final Asn1Reader createReader() {
        switch (this.kind) {
            case 0:
                // Both kinds build the same reader over the list of children.
                return new SequencePartState(Asn1Utils.toList(getChildren()));
            default:
                return new SequencePartState(Asn1Utils.toList(getChildren()));
        }
    }

    @Override
    public final Asn1Lazy createLazy() {
        switch (this.kind) {
            case 0:
                // Both kinds give a LazyEncoder with false over the same elements array.
                return new LazyEncoder(false, this.elements);
            default:
                return new LazyEncoder(false, this.elements);
        }
    }

    @Override
    public final int encodedLength(boolean z) {
        switch (this.kind) {
            case 0:
                // Calls totalLength, so this also fills the cache; z is passed through to
                // lengthOf.
                return Asn1OutputStream.lengthOf(totalLength(), z);
            default:
                return Asn1OutputStream.lengthOf(totalLength(), z);
        }
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        int i = 0;
        switch (this.kind) {
            case 0:
                // 48 is the constructed SEQUENCE tag.
                asn1OutputStream.writeTag(48, z);
                SelfReferenceVisitor visitor = asn1OutputStream.getVisitor();
                Asn1Convertible[] items = this.elements;
                int length = items.length;
                // On a first encode with 16 or fewer elements, each element is converted once and
                // the length is cached inline. With more elements and no cache, each element is
                // converted twice: once in totalLength and again below.
                if (this.cachedLength < 0 && length <= 16) {
                    Asn1Object[] primitives = new Asn1Object[length];
                    int encodedLength = 0;
                    for (int i2 = 0; i2 < length; i2++) {
                        Asn1Object derPrimitive = items[i2].toPrimitive().toDerPrimitive();
                        primitives[i2] = derPrimitive;
                        encodedLength += derPrimitive.encodedLength(true);
                    }
                    this.cachedLength = encodedLength;
                    // The length must precede the content, so the sum is needed before any element
                    // is written.
                    asn1OutputStream.writeLength(encodedLength);
                    while (i < length) {
                        // Elements go out in array order through the stream's visitor, passing
                        // true.
                        primitives[i].encode(visitor, true);
                        i++;
                    }
                } else {
                    // totalLength either reuses the cache or sums the lengths once, then each
                    // element is converted again as it is written.
                    asn1OutputStream.writeLength(totalLength());
                    while (i < length) {
                        items[i].toPrimitive().toDerPrimitive().encode(visitor, true);
                        i++;
                    }
                }
                break;
            default:
                // Other kinds write the same tag, but they use the tree visitor and DL conversion.
                asn1OutputStream.writeTag(48, z);
                TreeVisitor treeVisitor = asn1OutputStream.getTreeVisitor();
                Asn1Convertible[] items2 = this.elements;
                int length2 = items2.length;
                if (this.cachedLength < 0 && length2 <= 16) {
                    Asn1Object[] primitives2 = new Asn1Object[length2];
                    int encodedLength2 = 0;
                    for (int i3 = 0; i3 < length2; i3++) {
                        Asn1Object dlPrimitive = items2[i3].toPrimitive().toDlPrimitive();
                        primitives2[i3] = dlPrimitive;
                        encodedLength2 += dlPrimitive.encodedLength(true);
                    }
                    this.cachedLength = encodedLength2;
                    asn1OutputStream.writeLength(encodedLength2);
                    while (i < length2) {
                        treeVisitor.visit(primitives2[i]);
                        i++;
                    }
                } else {
                    asn1OutputStream.writeLength(totalLength());
                    while (i < length2) {
                        // This path hands the visitor each element's plain primitive; only the
                        // path above passes the DL form.
                        treeVisitor.visit(items2[i].toPrimitive());
                        i++;
                    }
                }
                break;
        }
    }

    @Override
    public final Asn1Object toDerPrimitive() {
        switch (this.kind) {
            case 0:
                // A kind 0 sequence is already in DER form, so it returns itself; other kinds
                // defer to the base class.
                return this;
            default:
                return super.toDerPrimitive();
        }
    }

    @Override
    public final Asn1Object toDlPrimitive() {
        // Returns itself for every kind.
        return this;
    }

    /**
     * The kind is given explicitly: 0 selects DER handling and any other value selects DL
     * handling.
     */
    public SequenceEncoding(int i, Asn1Convertible[] items) {
        super(items);
        this.kind = i;
    }

    public SequenceEncoding(ObjectList objectList, int i) {
        super(objectList);
        this.kind = i;
    }

    public SequenceEncoding(Asn1Object c, int i) {
        super(c);
        this.kind = i;
    }
}
