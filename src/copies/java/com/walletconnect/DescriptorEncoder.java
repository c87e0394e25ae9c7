/*
 * Singleton SchemaBinder whose class initialization builds field descriptors. A size-3 EcBlockSet
 * tagged 1 is combined with the errorCode name to derive an options field, and a second set tagged
 * 2 completes that field.
 */
package com.walletconnect;

public final class DescriptorEncoder implements SchemaBinder {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    static {
        FieldName errorCode = FieldKey.of("errorCode");
        EcBlockSet builder = new EcBlockSet(3);
        builder.tag = 1;
        FieldName options = HashCombiner.withField(builder, errorCode,
                "options");
        EcBlockSet optionsBuilder = new EcBlockSet(3);
        optionsBuilder.tag = 2;
        HashCombiner.finishField(optionsBuilder, options);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueChecks.verify(obj);
        // obj2 must be an EncodingContext; any other type fails the cast with ClassCastException.
        EncodingContext encoderConfig = (EncodingContext) obj2;
        throw null;
    }
}
