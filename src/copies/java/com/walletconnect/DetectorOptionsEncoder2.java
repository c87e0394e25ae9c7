/*
 * Exposes one shared z28 instance. Its static block builds a vjc named "detectorOptions" and
 * derives one for "errorCode" using a gl whose d is 1. It then passes the second one to mpa.F with
 * a gl whose d is 2.
 */
package com.walletconnect;

public final class DetectorOptionsEncoder2 implements z28 {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        vjc detectorOptions = oa4.a("detectorOptions");
        gl firstTag = new gl(3);
        firstTag.d = 1;
        vjc errorCode = mpa.D(firstTag, detectorOptions, "errorCode");
        gl secondTag = new gl(3);
        secondTag.d = 2;
        mpa.F(secondTag, errorCode);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        g01.v(obj);
        a38 context = (a38) obj2;
        throw null;
    }
}
