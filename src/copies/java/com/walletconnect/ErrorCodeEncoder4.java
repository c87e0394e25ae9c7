/*
 * Builds two field descriptors once in its static block, "options" tagged 1 and "errorCode" tagged
 * 2, and exposes one shared instance whose encode casts its second argument to an encoding
 * context.
 */
package com.walletconnect;

public final class ErrorCodeEncoder4 implements ValueEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        FieldSpec optionsSpec = FieldSpecs.builder("options");
        // Each descriptor gets its own tag holder, so the tags 1 and 2 are kept apart.
        TagHolder optionsTag = new TagHolder(3);
        optionsTag.tag = 1;
        FieldSpec errorCodeSpec = FieldSpecHelper.withTagThen(optionsTag, optionsSpec, "errorCode");
        TagHolder errorCodeTag = new TagHolder(3);
        errorCodeTag.tag = 2;
        FieldSpecHelper.withTag(errorCodeTag, errorCodeSpec);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        // encode never completes normally: throw null raises a NullPointerException.
        throw null;
    }
}
