package com.walletconnect;

/**
 * Encoder singleton whose static setup names three fields, errorCode, isColdCall and imageInfo,
 * each paired with its own tag object.
 */
public final class ErrorInfoEncoder implements Encoder {

    public static final ErrorInfoEncoder instance = new ErrorInfoEncoder();

    // Field descriptors with their protobuf tags
    static {
        // Tags run 1, 2, 3 in field order. Each tag object is set before it is handed on with its
        // field name, and the last pair goes to tagAndBuild instead of naming a further field.
        FieldName errorCode = FieldKey.named("errorCode");
        EcBlockSet errorCodeTag = new EcBlockSet(4);
        errorCodeTag.tag = 1;
        FieldName isColdCall = HashCombiner.tagAndNext(errorCodeTag, errorCode, "isColdCall");
        EcBlockSet isColdCallTag = new EcBlockSet(4);
        isColdCallTag.tag = 2;
        FieldName imageInfo = HashCombiner.tagAndNext(isColdCallTag, isColdCall, "imageInfo");
        EcBlockSet imageInfoTag = new EcBlockSet(4);
        imageInfoTag.tag = 3;
        HashCombiner.tagAndBuild(imageInfoTag, imageInfo);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
