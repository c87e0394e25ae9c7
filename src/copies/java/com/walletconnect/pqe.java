/*
 * Singleton whose class initialization builds two vjc field descriptors through oa4 and mpa:
 * detectorOptions, paired with a gl whose d is 1, and errorCode, paired with one whose d is 2.
 */
package com.walletconnect;

public final class pqe implements z28 {
    public static final pqe a = new pqe();

    static {
        vjc detectorOptions = oa4.a("detectorOptions");
        gl detectorTag = new gl(3);
        detectorTag.d = 1;
        vjc errorCode = mpa.D(detectorTag, detectorOptions, "errorCode");
        gl errorCodeTag = new gl(3);
        errorCodeTag.d = 2;
        mpa.F(errorCodeTag, errorCode);
    }

    @Override
    public final void a(Object value, Object target) {
        g01.v(value);
        a38 sink = (a38) target;
        throw null;
    }
}
