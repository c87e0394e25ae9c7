/*
 * Schema binder for a "detectorOptions" message. Its static block chains the field descriptors
 * eventType and errorCode after it, tagged 1, 2 and 3 in order through HashCombiner.
 */
package com.walletconnect;

public final class DetectorOptionsSchemaEncoder implements SchemaBinder {
    public static final DetectorOptionsSchemaEncoder INSTANCE = new DetectorOptionsSchemaEncoder();

    // The field descriptors are built only for their side effects.
    static {
        FieldName detectorOptionsField = FieldKey.create("detectorOptions");
        EcBlockSet detectorOptionsTag = new EcBlockSet(4);
        detectorOptionsTag.tag = 1;
        FieldName eventTypeField = HashCombiner.nextField(detectorOptionsTag, detectorOptionsField, "eventType");
        EcBlockSet eventTypeTag = new EcBlockSet(4);
        eventTypeTag.tag = 2;
        FieldName errorCodeField = HashCombiner.nextField(eventTypeTag, eventTypeField, "errorCode");
        EcBlockSet errorCodeTag = new EcBlockSet(4);
        errorCodeTag.tag = 3;
        HashCombiner.lastField(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
