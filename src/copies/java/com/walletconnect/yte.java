/*
 * Singleton z28 encoder. Its static block declares two named fields, errorSpace and errorCode,
 * each paired with a gl(3) descriptor whose d is 1 and 2 in turn.
 */
package com.walletconnect;

public final class yte implements z28 {
    public static final yte a = new yte();

    static {
        vjc errorSpaceField = oa4.a("errorSpace");
        gl errorSpaceTag = new gl(3);
        errorSpaceTag.d = 1;
        vjc errorCodeField = mpa.D(errorSpaceTag, errorSpaceField, "errorCode");
        gl errorCodeTag = new gl(3);
        errorCodeTag.d = 2;
        mpa.F(errorCodeTag, errorCodeField);
    }

    @Override
    public final void a(Object value, Object context) {
        g01.v(value);
        a38 encoderContext = (a38) context;
        throw null;
    }
}
