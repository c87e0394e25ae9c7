/*
 * Describes three schema fields for inference statistics in its static initializer: logEventKey,
 * eventCount and inferenceDurationStats, tagged 1, 2 and 3. Each field's EcBlockSet is chained
 * through HashCombiner onto the name produced for the previous field. The last one is closed with
 * finish.
 */
package com.walletconnect;

public final class InferenceStatsEncoder implements SchemaBinder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        FieldName logEventKey = FieldKey.named("logEventKey");
        EcBlockSet builder = new EcBlockSet(4);
        builder.tag = 1;
        // Each chain call takes the previous field name and yields the next one, so the three tags
        // follow the field order.
        FieldName eventCountField = HashCombiner.chain(builder, logEventKey, "eventCount");

        EcBlockSet eventCount = new EcBlockSet(4);
        eventCount.tag = 2;
        FieldName inferenceDurationStatsField = HashCombiner.chain(eventCount, eventCountField, "inferenceDurationStats");

        EcBlockSet inferenceDurationStats = new EcBlockSet(4);
        inferenceDurationStats.tag = 3;
        HashCombiner.finish(inferenceDurationStats, inferenceDurationStatsField);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext objectEncoderContext2 = (EncodingContext) objectEncoderContext;

        throw null;
    }
}
