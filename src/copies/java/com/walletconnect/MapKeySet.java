/*
 * Presents the keys of a qq8 map as a set view. contains goes to containsKey, iteration walks the
 * map's d field through mr8, and l returns the map's d().
 */
package com.walletconnect;

import java.util.Iterator;

public final class MapKeySet extends h5 implements so5 {
    public final qq8 map;

    public MapKeySet(qq8 map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new mr8(this.map.d);
    }

    @Override
    public final int l() {
        return this.map.d();
    }
}
