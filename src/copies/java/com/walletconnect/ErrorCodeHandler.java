/*
 * Holds one shared encoder instance and, when the class loads, registers a field descriptor named
 * errorCode with tag 1 through HashCombiner.addProperty.
 */
package com.walletconnect;

public final class ErrorCodeHandler implements ObjectEncoder {
    public static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    static {
        FieldName fieldName = FieldDescriptors.named("errorCode");
        EcBlockSet ecBlockSet = new EcBlockSet(3);
        ecBlockSet.tag = 1;
        HashCombiner.addProperty(ecBlockSet, fieldName);
    }

    @Override // com.walletconnect.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
