/*
 * Holds a shared encoder instance whose class initializer registers a chain of three field names,
 * tagged 1 to 3 in order.
 */
package com.walletconnect;

public final class InferenceLogEncoder2 implements Encoder {
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

    static {
        // Each HashCombiner call gets one tag plus the field built in the previous step, and
        // returns the field for the next name. So tags 1, 2 and 3 line up with
        // inferenceCommonLogEvent, options and imageInfo.
        FieldName fieldNameA = FieldKey.of("inferenceCommonLogEvent");
        EcBlockSet ecBlockSet = new EcBlockSet(4);
        ecBlockSet.tag = 1;
        FieldName optionsField = HashCombiner.completeAndBegin(ecBlockSet, fieldNameA, "options");
        EcBlockSet ecBlockSet2 = new EcBlockSet(4);
        ecBlockSet2.tag = 2;
        FieldName imageInfoField = HashCombiner.completeAndBegin(ecBlockSet2, optionsField, "imageInfo");
        EcBlockSet ecBlockSet3 = new EcBlockSet(4);
        ecBlockSet3.tag = 3;
        HashCombiner.complete(ecBlockSet3, imageInfoField);
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeChecks.check(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
