/*
 * At class load, builds two chained field descriptors through HashCombiner: metric with tag 1,
 * then result with tag 2, where result comes from the metric descriptor by way of withTagThen.
 * INSTANCE is the shared encoder object.
 */
package com.walletconnect;

public final class MetricEncoder implements Encoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        FieldName metricName = FieldKey.builder("metric");
        EcBlockSet ecBlockSet = new EcBlockSet(4);
        ecBlockSet.tag = 1;
        FieldName resultName = HashCombiner.withTagThen(ecBlockSet, metricName, "result");
        EcBlockSet ecBlockSet2 = new EcBlockSet(4);
        ecBlockSet2.tag = 2;
        HashCombiner.withTag(ecBlockSet2, resultName);
    }

    @Override // com.walletconnect.Encoder
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
