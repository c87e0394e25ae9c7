/*
 * A message type with an int, a String that starts empty and a k0e that starts as n6e.B. A single
 * default instance is created when the class loads and is registered through kzd.j.
 */
package com.walletconnect;

public final class ProtoPayload extends kzd implements a5e {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int zzd;
    private String zzf = "";
    private k0e zze = n6e.B;

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        kzd.j(ProtoPayload.class, protoPayload);
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int i, kzd other) {
        // Dispatches on i - 1. A value of 0 returns byte 1, 2 returns a t6e over the default
        // instance, 3 a new ProtoPayload, 4 a new vle, 5 the default instance, and anything else
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new vle();
            }
            return new ProtoPayload();
        }
        return new t6e(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
