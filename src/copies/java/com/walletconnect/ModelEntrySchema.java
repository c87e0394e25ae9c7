/*
 * Provides one shared schema binder for a model record, and loading the class builds its field
 * descriptors.
 */
package com.walletconnect;

/**
 * 依次注册 modelType、isDownloaded、modelName 三个字段描述符（标签 1、2、3）。
 */
public final class ModelEntrySchema implements SchemaBinder {

    public static final ModelEntrySchema INSTANCE = new ModelEntrySchema();

    static {
        FieldName modelTypeField = FieldNames.of("modelType");
        EcBlockSet firstTag = new EcBlockSet(3);
        firstTag.tag = 1;
        // Each tagged set is created with 3 and given its tag before use. addPropertyAndNext pairs
        // the set with the current field name and returns the next name, so these calls must stay
        // in this order for tags and fields to line up.
        FieldName isDownloadedField = HashCombiner.addPropertyAndNext(firstTag, modelTypeField, "isDownloaded");
        EcBlockSet secondTag = new EcBlockSet(3);
        secondTag.tag = 2;
        FieldName modelNameField = HashCombiner.addPropertyAndNext(secondTag, isDownloadedField, "modelName");
        EcBlockSet thirdTag = new EcBlockSet(3);
        thirdTag.tag = 3;
        HashCombiner.addProperty(thirdTag, modelNameField);
    }

    @Override
    public final void encode(final Object value, final Object target) {

        NullChecks.throwIfNotNull(value);

        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
