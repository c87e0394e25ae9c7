/*
 * Serializer singleton whose static block describes two fields, "source" with tag 1 and
 * "errorCode" with tag 2, chained in that order; encode checks its first argument through
 * ArgChecks.requireValue before it reaches the throw.
 */
package com.walletconnect;

public final class ErrorCodeSerializer implements SchemaBinder {
    public static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    @Override
    public final void encode(Object obj, Object obj2) {
        ArgChecks.requireValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        // Always fails with a NullPointerException
        throw null;
    }

    static {
        FieldName sourceField = FieldNameFactory.of("source");
        EcBlockSet sourceTag = new EcBlockSet(4);
        sourceTag.tag = 1;
        FieldName errorCodeField = FieldChains.withNext(sourceTag, sourceField, "errorCode");
        EcBlockSet errorCodeTag = new EcBlockSet(4);
        errorCodeTag.tag = 2;
        FieldChains.finish(errorCodeTag, errorCodeField);
    }
}
