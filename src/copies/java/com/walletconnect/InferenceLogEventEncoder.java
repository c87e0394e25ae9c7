/*
 * Singleton Encoder whose static block runs once at class load and registers three field
 * descriptors with the tags 1, 2 and 3.
 */
package com.walletconnect;

public final class InferenceLogEventEncoder implements Encoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        FieldName fieldName = FieldNames.of("inferenceCommonLogEvent");
        EcBlockSet protoTag1 = new EcBlockSet(3);
        protoTag1.tag = 1;
        // Each step takes the current tag and name and yields the name used with the next tag. So
        // inferenceCommonLogEvent goes with tag 1, options with tag 2 and imageInfo with tag 3,
        // and reordering the calls shifts these pairings.
        FieldName fieldName1 = HashCombiner.addField(protoTag1, fieldName, "options");
        EcBlockSet protoTag2 = new EcBlockSet(3);
        protoTag2.tag = 2;
        FieldName fieldName2 = HashCombiner.addField(protoTag2, fieldName1, "imageInfo");
        EcBlockSet protoTag3 = new EcBlockSet(3);
        protoTag3.tag = 3;
        HashCombiner.addLastField(protoTag3, fieldName2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
