/*
 * Singleton encoder whose static setup chains three field names, "inferenceCommonLogEvent",
 * "options" and "imageInfo", each paired with its own EcBlockSet tagged 1, 2 and 3 in turn.
 */
package com.walletconnect;

public final class InferenceLogEncoder implements Encoder {

    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        FieldName commonEventField = FieldKey.of("inferenceCommonLogEvent");
        EcBlockSet commonEventTag = new EcBlockSet(3);
        commonEventTag.tag = 1;
        FieldName optionsField = HashCombiner.chain(commonEventTag, commonEventField, "options");
        EcBlockSet optionsTag = new EcBlockSet(3);
        optionsTag.tag = 2;
        FieldName imageInfoField = HashCombiner.chain(optionsTag, optionsField, "imageInfo");
        EcBlockSet imageInfoTag = new EcBlockSet(3);
        imageInfoTag.tag = 3;
        // The third tag closes the chain through finish rather than another chain call.
        HashCombiner.finish(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object obj, Object t) {
        CastErrors.raise(obj);
        EncodingContext dataMap = (EncodingContext) t;
        throw null;
    }
}
