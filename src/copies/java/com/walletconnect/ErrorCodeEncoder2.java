/*
 * Singleton encoder whose static block builds an "errorCode" field name with a property tagged 1
 * and attaches the property through HashCombiner; encode passes the value to a null-check helper
 * and casts the context.
 */
package com.walletconnect;

public final class ErrorCodeEncoder2 implements Encoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        FieldNameBuilder builder = FieldName.builder("errorCode");
        EcBlockSet property = new EcBlockSet(3);
        property.tag = 1;
        HashCombiner.attachProperty(property, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        NullChecks.throwIfNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
