/*
 * Provides one shared field encoder whose class initializer builds its field descriptors once,
 * chaining each name through HashCombiner so the second field descriptor comes from the first.
 */
package com.walletconnect;

public final class DurationEventEncoder implements FieldEncoder {
    /**
     * One shared instance.
     */
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    static {
        // Declares errorCode with tag 1 and then durationMs with tag 2.
        FieldName errorCode = FieldKey.named("errorCode");
        EcBlockSetBuilder builder = new EcBlockSetBuilder(3);
        builder.tag = 1;
        // durationMs is created from the builder and errorCode, so errorCode must exist before
        // this call.
        FieldName durationMs = HashCombiner.addTaggedField(builder, errorCode, "durationMs");
        EcBlockSetBuilder builder2 = new EcBlockSetBuilder(3);
        builder2.tag = 2;
        HashCombiner.finishTaggedField(builder2, durationMs);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
