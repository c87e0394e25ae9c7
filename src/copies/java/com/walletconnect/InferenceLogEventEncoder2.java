/*
 * Builds a chain of field names for an inference log event once, when the class loads. It starts
 * with a root name, then adds "options" with tag 1, "imageInfo" with tag 2 and a closing entry
 * with tag 3. Each step passes the previous FieldName into HashCombiner.
 */
package com.walletconnect;

public final class InferenceLogEventEncoder2 implements SchemaBinder {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        FieldName root = FieldNameFactory.create("inferenceCommonLogEvent");
        // Each tag object is built with the same constructor argument, then given its own tag
        // number in the order the fields are chained.
        EcBlockSet optionsTag = new EcBlockSet(3);
        optionsTag.tag = 1;
        FieldName optionsField = HashCombiner.nextField(optionsTag, root, "options");
        EcBlockSet imageInfoTag = new EcBlockSet(3);
        imageInfoTag.tag = 2;
        FieldName imageInfoField = HashCombiner.nextField(imageInfoTag, optionsField, "imageInfo");
        EcBlockSet lastTag = new EcBlockSet(3);
        lastTag.tag = 3;
        HashCombiner.lastField(lastTag, imageInfoField);
    }

    @Override
    public final void encode(Object value, Object context) {
        NullChecks.throwIfNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
