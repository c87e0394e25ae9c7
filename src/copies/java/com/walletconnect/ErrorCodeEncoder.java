/*
 * Singleton Encoder whose static setup runs once at class load: it builds the errorCode field
 * name, puts tag 1 in an EcBlockSet and hands both to HashCombiner.addLastField.
 */
package com.walletconnect;

public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldName fieldName = FieldNames.of("errorCode");
        EcBlockSet protoTag = new EcBlockSet(3);
        protoTag.tag = 1;
        HashCombiner.addLastField(protoTag, fieldName);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
