/*
 * Holds a shared encoder instance whose class initializer registers a chain of three field names,
 * tagged 1 to 3 in order.
 */
package com.walletconnect;

public final class MetricResultsEncoder implements Encoder {
    public static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();

    static {
        // Each HashCombiner call gets one tag plus the field from the step before and returns the
        // next field. So tags 1, 2 and 3 line up with numSamples, errorCode and metricResults.
        FieldName fieldNameA = FieldKey.of("numSamples");
        EcBlockSet ecBlockSet = new EcBlockSet(3);
        ecBlockSet.tag = 1;
        FieldName errorCodeField = HashCombiner.finishAndStart(ecBlockSet, fieldNameA, "errorCode");
        EcBlockSet ecBlockSet2 = new EcBlockSet(3);
        ecBlockSet2.tag = 2;
        FieldName metricResultsField = HashCombiner.finishAndStart(ecBlockSet2, errorCodeField, "metricResults");
        EcBlockSet ecBlockSet3 = new EcBlockSet(3);
        ecBlockSet3.tag = 3;
        HashCombiner.finish(ecBlockSet3, metricResultsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeChecks.check(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
