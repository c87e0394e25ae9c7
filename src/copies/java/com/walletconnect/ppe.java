/*
 * Message type with a singleton default instance that registers itself with kzd.j when the class
 * loads. p answers kzd's numbered requests with one of five things: an initialized flag of 1, a
 * t6e descriptor, a fresh instance, an oid builder or the default instance.
 */
package com.walletconnect;

public final class ppe extends kzd implements a5e {
    private static final ppe zza;
    private int zzd;
    private k0e zzf = n6e.B;
    private String zze = "";

    static {
        ppe instance = new ppe();
        zza = instance;
        kzd.j(ppe.class, instance);
    }

    public static ppe q() {
        return zza;
    }

    @Override
    public final Object p(int i, kzd message) {
        // The request code is shifted down by one, so code 1 reaches case 0. Code 2 and any code
        // outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new t6e(zza, "", new Object[]{"", "", "", mid.class});
            case 3:
                return new ppe();
            case 4:
                return new oid(5);
            case 5:
                return zza;
        }
    }
}
