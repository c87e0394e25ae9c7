/*
 * Provides one shared encoder instance. Its static block builds field names for detectorOptions
 * and errorCode, tags them 1 and 2, and runs once when the class is first loaded.
 */
package com.walletconnect;

public final class DetectorOptionsEncoder implements SchemaBinder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        FieldName detectorOptions = FieldKey.of("detectorOptions");
        EcBlockSet firstTag = new EcBlockSet(4);
        firstTag.tag = 1;
        // Tag 1 is combined with the detectorOptions name to produce the errorCode field name, and
        // the second tag is then applied to that name.
        FieldName errorCode = HashCombiner.withTag(firstTag, detectorOptions, "errorCode");
        EcBlockSet secondTag = new EcBlockSet(4);
        secondTag.tag = 2;
        HashCombiner.applyTag(secondTag, errorCode);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
