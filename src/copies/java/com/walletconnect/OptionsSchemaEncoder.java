/*
 * Binder with the same shape for an "options" message: the static block chains eventType and
 * errorCode after it, with tags 1, 2 and 3.
 */
package com.walletconnect;

public final class OptionsSchemaEncoder implements SchemaBinder {
    public static final OptionsSchemaEncoder INSTANCE = new OptionsSchemaEncoder();

    // The field descriptors are built only for their side effects.
    static {
        FieldName optionsField = FieldKey.create("options");
        EcBlockSet optionsTag = new EcBlockSet(4);
        optionsTag.tag = 1;
        FieldName eventTypeField = HashCombiner.nextField(optionsTag, optionsField, "eventType");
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
