/*
 * Singleton encoder whose static block builds an EcBlockSet with tag 1 and registers a field named
 * optionsType with it through HashCombiner.addField.
 */
package com.walletconnect;

public final class OptionsTypeHandler implements Encoder {
    public static final OptionsTypeHandler INSTANCE = new OptionsTypeHandler();

    static {
        FieldName fieldName = FieldNames.of("optionsType");
        EcBlockSet builder = new EcBlockSet(4);
        builder.tag = 1;
        HashCombiner.addField(builder, fieldName);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
