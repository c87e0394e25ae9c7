/*
 * Message class with two string fields, first and second, whose shared default instance is built
 * and registered with kzd when the class loads. The runtime calls p with an index to get the
 * cached initialization flag, a t6e schema, a fresh instance, an oid or the default instance; any
 * other index records whether an object was passed.
 */
package com.walletconnect;

public final class dkd extends kzd implements a5e {
    private static final dkd DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String first_ = "";
    private String second_ = "";

    static {
        dkd dkd = new dkd();
        DEFAULT_INSTANCE = dkd;
        kzd.j(dkd.class, dkd);
    }

    public static dkd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static dkd defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object p(int i, kzd dkd) {
        // Shifting by one maps index 1 to the flag, 3 to the t6e, 4 to a new dkd, 5 to an oid and
        // 6 to the default instance; index 2 and any other value reach the setter.
        int i2 = i - 1;
        if (i2 != 0) {
            boolean z = true;
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (dkd == null) {
                                z = false;
                            }
                            // Stores 1 when an object was passed and 0 when it was null, then
                            // returns null.
                            this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new oid(2);
                }
                return new dkd();
            }
            Object[] objArr = {"", "", ""};
            dkd dkd2 = DEFAULT_INSTANCE;
            return new t6e(dkd2, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }
}
