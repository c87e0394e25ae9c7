/*
 * Encodes a field element as an ASN.1 octet string whose fixed length comes from the element's
 * field size.
 */
package com.walletconnect;

public final class FieldElementOctets extends Asn1Encodable {
    public static final AnnotationValues OCTET_CONVERTER = new AnnotationValues(26);
    public final FieldElement element;

    public FieldElementOctets(FieldElement element) {
        this.element = element;
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        FieldElement fieldElement = this.element;
        // Rounds the bit size up to whole bytes, so 283 bits give (283 + 7) / 8 = 36 bytes.
        int byteCount = (fieldElement.getFieldSize() + 7) / 8;
        byte[] bytes = OCTET_CONVERTER.toFixedLengthBytes(byteCount, fieldElement.toBigInteger());
        return new OctetStringValue(bytes);
    }
}
