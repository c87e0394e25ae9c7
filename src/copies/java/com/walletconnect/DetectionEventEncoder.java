/*
 * Exposes one shared encoder whose class initializer declares four numbered field descriptors for
 * detection event data.
 */
package com.walletconnect;

public final class DetectionEventEncoder implements Encoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    // Builds the descriptors errorCode, isColdCall, imageInfo and detectorOptions with tags 1 to 4.
    static {
        FieldDescriptorBuilder errorCodeBuilder = FieldDescriptors.builder("errorCode");
        ProtoTag errorCodeTag = new ProtoTag(3);
        errorCodeTag.tag = 1;
        // Each nextField call takes the previous field's tag and builder and returns a builder for
        // the next named field, so the fields are declared in tag order.
        FieldDescriptorBuilder isColdCallBuilder = EncoderSupport.nextField(errorCodeTag, errorCodeBuilder, "isColdCall");
        ProtoTag isColdCallTag = new ProtoTag(3);
        isColdCallTag.tag = 2;
        FieldDescriptorBuilder imageInfoBuilder = EncoderSupport.nextField(isColdCallTag, isColdCallBuilder, "imageInfo");
        ProtoTag imageInfoTag = new ProtoTag(3);
        imageInfoTag.tag = 3;
        FieldDescriptorBuilder detectorOptionsBuilder = EncoderSupport.nextField(imageInfoTag, imageInfoBuilder, "detectorOptions");
        ProtoTag detectorOptionsTag = new ProtoTag(3);
        detectorOptionsTag.tag = 4;
        // lastField takes the fourth tag and its builder and closes the chain.
        EncoderSupport.lastField(detectorOptionsTag, detectorOptionsBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeChecks.check(value);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
        throw null;
    }
}
