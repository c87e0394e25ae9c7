/*
 * Holds a shared z28 instance; its static block makes a field key named "identifiedLanguage" and
 * an EcBlockSet built with 4 and tagged 1, then passes both to HashCombiner.withProperty.
 */
package com.walletconnect;

public final class LanguageIdentifierHandler implements z28 {
    public static final LanguageIdentifierHandler instance = new LanguageIdentifierHandler();

    static {
        FieldKeyBuilder languageField = FieldKeys.named("identifiedLanguage");
        EcBlockSet builder = new EcBlockSet(4);
        builder.tag = 1;
        HashCombiner.withProperty(builder, languageField);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
