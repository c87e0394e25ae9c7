/*
 * Singleton schema binder whose static block builds a chain of named field descriptors.
 */
package com.walletconnect;

public final class InferenceCommonLogEventEncoder2 implements SchemaBinder {
    public static final InferenceCommonLogEventEncoder2 INSTANCE = new InferenceCommonLogEventEncoder2();

    static {
        // Tags 1, 2 and 3 are attached in that order while inferenceCommonLogEvent, options and
        // imageInfo are chained, and the last tag closes the chain after imageInfo.
        FieldName inferenceCommonLogEvent = FieldNameFactory.of("inferenceCommonLogEvent");
        EcBlockSet tag1 = new EcBlockSet(4);
        tag1.tag = 1;
        FieldName options = CommonUtils.chainField(tag1, inferenceCommonLogEvent, "options");
        EcBlockSet tag2 = new EcBlockSet(4);
        tag2.tag = 2;
        FieldName imageInfo = CommonUtils.chainField(tag2, options, "imageInfo");
        EcBlockSet tag3 = new EcBlockSet(4);
        tag3.tag = 3;
        CommonUtils.closeField(tag3, imageInfo);
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        ObjectChecks.verify(obj);
        EncodingContext objectEncoderContext = (EncodingContext) encoder;
        throw null;
    }
}
