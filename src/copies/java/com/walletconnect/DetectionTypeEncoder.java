/*
 * At class load, builds a field descriptor for detectionType carrying tag 1 through HashCombiner;
 * INSTANCE is the shared encoder object.
 */
package com.walletconnect;

public final class DetectionTypeEncoder implements Encoder {
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    static {
        FieldName detectionTypeName = FieldKey.builder("detectionType");
        EcBlockSet ecBlockSet = new EcBlockSet(4);
        ecBlockSet.tag = 1;
        HashCombiner.withTag(ecBlockSet, detectionTypeName);
    }

    @Override // com.walletconnect.Encoder
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
