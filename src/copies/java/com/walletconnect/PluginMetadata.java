/*
 * Singleton encoder whose static initializer builds a chain of field descriptors named name, type,
 * version and featureLevel. Tag numbers 1 to 4 are given in order as each field is chained to the
 * one before it.
 */
package com.walletconnect;

public final class PluginMetadata implements Encoder {
    public static final PluginMetadata INSTANCE = new PluginMetadata();

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.check(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }

    static {
        FieldName nameField = FieldKey.of("name");
        FieldTag tag = new FieldTag(3);
        tag.tag = 1;
        FieldName typeField = FieldChain.next(tag, nameField, "type");
        FieldTag tag2 = new FieldTag(3);
        tag2.tag = 2;
        FieldName versionField = FieldChain.next(tag2, typeField, "version");
        FieldTag tag3 = new FieldTag(3);
        tag3.tag = 3;
        FieldName featureLevelField = FieldChain.next(tag3, versionField, "featureLevel");
        FieldTag tag4 = new FieldTag(3);
        tag4.tag = 4;
        // The fourth tag closes the chain after featureLevel without naming another field.
        FieldChain.last(tag4, featureLevelField);
    }
}
