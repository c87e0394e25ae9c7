/*
 * Singleton encoder whose static initializer builds field descriptors for an inference log event,
 * chaining options, imageInfo and a third field with tags 1, 2 and 3.
 */
package com.walletconnect;

public final class InferenceCommonLogEventEncoder implements z28 {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        vjc eventDescriptor = oa4.a("inferenceCommonLogEvent");
        gl ecBlockSet = new gl(3);
        ecBlockSet.d = 1;
        // Each descriptor is built from the previous one, so this order fixes the field sequence.
        vjc optionsDescriptor = mpa.D(ecBlockSet, eventDescriptor, "options");
        gl ecBlockSet2 = new gl(3);
        ecBlockSet2.d = 2;
        vjc imageInfoDescriptor = mpa.D(ecBlockSet2, optionsDescriptor, "imageInfo");
        gl ecBlockSet3 = new gl(3);
        ecBlockSet3.d = 3;
        mpa.F(ecBlockSet3, imageInfoDescriptor);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        g01.v(obj);
        a38 encodingContext = (a38) obj2;
        throw null;
    }
}
