/*
 * Singleton Encoder whose static block builds field descriptors named options and errorCode,
 * tagged 1 and 2, through FieldDescriptors and HashCombiner.
 */
package com.walletconnect;

public final class OptionsEncoder implements Encoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor options = FieldDescriptors.of("options");
        EcBlockSet firstTag = new EcBlockSet(3);
        firstTag.tag = 1;
        FieldDescriptor errorCode = HashCombiner.withField(firstTag, options, "errorCode");
        EcBlockSet secondTag = new EcBlockSet(3);
        secondTag.tag = 2;
        HashCombiner.build(secondTag, errorCode);
    }

    // Encoding is not supported: this always throws.
    @Override
    public final void encode(Object value, Object context) {
        NullChecks.throwIfNotNull(value);
        // context must be an EncodingContext, or this cast throws ClassCastException before the
        // final line.
        EncodingContext encodingContext = (EncodingContext) context;
        // throw null raises a NullPointerException.
        throw null;
    }
}
