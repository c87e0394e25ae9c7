/*
 * Stores an owner, a request, an index, a timestamp, a force flag and an extra yjd value for one
 * later run. When run, it passes the request to owner.N and then to kge.U, with false fixed in the
 * fifth argument. It calls kge.T with extra only when the owner's d configuration check for xzd.k0
 * returns true.
 */
package com.walletconnect;

public final class DeferredUpdate implements Runnable {
    public final kge owner;
    public final yjd request;
    public final int index;
    public final long timestamp;
    public final boolean force;
    public final yjd extra;

    public DeferredUpdate(kge owner, yjd request, int i, long j, boolean force, yjd extra) {
        this.owner = owner;
        this.request = request;
        this.index = i;
        this.timestamp = j;
        this.force = force;
        this.extra = extra;
    }

    @Override
    public final void run() {
        this.owner.N(this.request);
        kge.U(this.owner, this.request, this.index, this.timestamp, false, this.force);
        a2f.b();
        if (((v7e) this.owner.d).M.H(null, xzd.k0)) {
            kge.T(this.owner, this.request, this.extra);
        }
    }
}
