/*
 * Collection view backed by a list and a map: iteration and array copying go through the list,
 * while membership and size come from the map.
 */
package com.walletconnect;

import java.util.Iterator;

public final class dld extends ckd {
    public final transient gjd list;
    public final transient xjd map;

    public dld(xjd xjd, jld jld) {
        this.map = xjd;
        this.list = jld;
    }

    @Override
    public final int c(Object[] objArr) {
        return this.list.c(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present only when the map holds a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Reading L needs the map to be a pld; any other xjd throws ClassCastException.
        return ((pld) this.map).L;
    }
}
