/*
 * Encoder singleton for an inference event. Its static setup chains logEventKey, eventCount and
 * inferenceDurationStats through HashCombiner, giving each step a fresh EcBlockSet(3) tagged 1, 2
 * and 3 in turn, and ends the chain with closeField.
 */
package com.walletconnect;

public final class InferenceEventEncoder implements SchemaBinder {

    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldName logEventKey = FieldKey.of("logEventKey");
        EcBlockSet ecBlockSet = new EcBlockSet(3);
        ecBlockSet.tag = 1;
        FieldName eventCount = HashCombiner.nextField(ecBlockSet, logEventKey, "eventCount");

        EcBlockSet ecBlockSet1 = new EcBlockSet(3);
        ecBlockSet1.tag = 2;
        FieldName inferenceDurationStats = HashCombiner.nextField(ecBlockSet1, eventCount, "inferenceDurationStats");

        EcBlockSet ecBlockSet2 = new EcBlockSet(3);
        ecBlockSet2.tag = 3;
        HashCombiner.closeField(ecBlockSet2, inferenceDurationStats);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The event is verified first, then obj2 must be an EncodingContext; any other type fails
        // the cast.
        ObjectChecks.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
