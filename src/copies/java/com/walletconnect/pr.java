/*
 * Records an rja node, its d value and the g keys of those children of the node that the given map
 * contains. The children are visited in list order, and the LinkedHashSet keeps the first-seen
 * order while dropping duplicate keys.
 */
package com.walletconnect;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class pr {
    public final rja a;
    public final mja b;
    public final LinkedHashSet c;

    public pr(rja a, Map map) {
        this.a = a;
        this.b = a.d;
        this.c = new LinkedHashSet<>();
        List list = a.j();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            rja child = (rja) list.get(i);
            if (map.containsKey(child.g)) {
                this.c.add(child.g);
            }
        }
    }
}
