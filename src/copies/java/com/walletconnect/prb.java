/*
 * Callback base type with eight abstract hooks, each receiving the trb session. j also receives a
 * Surface.
 */
package com.walletconnect;

import android.view.Surface;

public abstract class prb {

    public abstract void c(trb session);

    public abstract void d(trb session);

    public abstract void e(trb session);

    public abstract void f(trb session);

    public abstract void g(trb session);

    public abstract void h(trb session);

    public abstract void i(trb session);

    public abstract void j(trb session, Surface surface);

}
