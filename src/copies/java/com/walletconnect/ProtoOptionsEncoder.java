/*
 * A shared value encoder whose static initializer describes two fields: options with tag 1 and
 * errorCode with tag 2.
 */
package com.walletconnect;

public final class ProtoOptionsEncoder implements ValueEncoder {

    public static final ProtoOptionsEncoder INSTANCE = new ProtoOptionsEncoder();

    static {
        FieldName optionsKey = FieldKey.of("options");
        EcBlockSet optionsTag = new EcBlockSet(3);
        optionsTag.tag = 1;
        // Tags options and yields the key for errorCode, which then gets its own tag.
        FieldName errorCodeKey = DescriptorHelper.attachTagAndNext(optionsTag, optionsKey, "errorCode");
        EcBlockSet errorCodeTag = new EcBlockSet(3);
        errorCodeTag.tag = 2;
        DescriptorHelper.attachTag(errorCodeTag, errorCodeKey);
    }

    @Override
    public final void encode(Object value, Object context) {
        NullChecks.throwIfNotNull(value);
        EncodingContext ctx = (EncodingContext) context;
        throw null;
    }
}
