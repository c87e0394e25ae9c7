/*
 * Message-style class with one shared default instance, registered with kzd when the class loads.
 * p dispatches on an operation code to return a byte, a t6e descriptor, a new instance, a vle or
 * the shared default.
 */
package com.walletconnect;

public final class zle extends kzd implements a5e {
    private static final zle zza = new zle();
    private int zzd;
    private int zze;
    private cle zzf;
    private die zzg;
    private nee zzh;
    private wje zzi;
    private hhe zzj;
    private kfe zzk;
    private ome zzl;
    private vfe zzm;
    private eje zzn;
    private pje zzo;
    private pje zzp;
    private pje zzq;
    private boolean zzr;
    private the zzs;
    private boolean zzu;
    private ple zzv;
    private vee zzw;
    private int zzt = -1;

    static {
        // Registers the default instance at class load, before q or p can hand it out.
        kzd.j(zle.class, zza);
    }

    public static zle q() {
        return zza;
    }

    @Override
    public final Object p(int op, kzd message) {
        // op is shifted to a zero-based index: op 1 gives byte 1, op 3 a t6e built from the
        // default instance and the object table, op 4 a new zle, op 5 a vle, op 6 the shared
        // default; op 2 and every other value give null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return zle.zza;
                    }
                    return new vle(0);
                }
                return new zle();
            }
            Object[] objects = {"", "", zfe.a, "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", ""};
            zle defaultInstance = zle.zza;
            return new t6e(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
