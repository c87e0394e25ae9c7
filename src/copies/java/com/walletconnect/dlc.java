/*
 * Continuation that passes a finished fub's outcome to a gub completer. When fub.o() is true its
 * k() value is forwarded; otherwise a non-null j() is forwarded, and if j() is null nothing is
 * forwarded. then always returns null.
 */
package com.walletconnect;

public final class dlc implements zm2 {
    public final int mode;
    public final gub completer;

    public dlc(int i, gub gub) {
        this.mode = i;
        this.completer = gub;
    }

    @Override
    public final Object then(fub fub) {
        int i = this.mode;
        gub gub = this.completer;
        // Mode 1 forwards through gub.b and gub.a; every other mode uses gub.d and gub.c.
        switch (i) {
            case 0:
                if (fub.o()) {
                    gub.d(fub.k());
                    return null;
                } else if (fub.j() != null) {
                    gub.c(fub.j());
                    return null;
                } else {
                    return null;
                }
            case 1:
                if (fub.o()) {
                    gub.b(fub.k());
                    return null;
                } else if (fub.j() != null) {
                    gub.a(fub.j());
                    return null;
                } else {
                    return null;
                }
            // Same as case 0, so any mode other than 1, including 0, behaves identically.
            default:
                if (fub.o()) {
                    gub.d(fub.k());
                    return null;
                } else if (fub.j() != null) {
                    gub.c(fub.j());
                    return null;
                } else {
                    return null;
                }
        }
    }
}
