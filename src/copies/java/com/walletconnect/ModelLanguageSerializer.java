/*
 * Singleton encoder for one field named modelLanguage; the static block builds that field's
 * descriptor with tag 1 when the class loads.
 */
package com.walletconnect;

public final class ModelLanguageSerializer implements ObjectValueEncoder {
    public static final ModelLanguageSerializer INSTANCE = new ModelLanguageSerializer();

    static {
        FieldName spec = FieldNames.of("modelLanguage");
        EcBlockSet builder = new EcBlockSet(4);
        builder.tag = 1;
        HashCombiner.create(builder, spec);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
