/*
 * Singleton Encoder; loading the class builds an "api" field descriptor and registers an
 * EcBlockSet tagged 1 on it through HashCombiner.addProperty.
 */
package com.walletconnect;

public final class ApiSink implements Encoder {
    public static final ApiSink INSTANCE = new ApiSink();

    static {
        FieldNameBuilder builder = FieldDescriptor.builder("api");
        EcBlockSet ecBlockSet = new EcBlockSet(4);
        ecBlockSet.tag = 1;
        HashCombiner.addProperty(ecBlockSet, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
