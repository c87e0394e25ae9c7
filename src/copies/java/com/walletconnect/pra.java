/*
 * Copies the usa builder's four maps d, e, s and B into new HashMaps. Later additions or removals
 * in the builder's maps do not show here.
 */
package com.walletconnect;

import java.util.HashMap;
import java.util.Map;

public final class pra {
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;
    public final HashMap d;

    public pra(usa moduleBuilder) {
        this.a = new HashMap<>((Map) moduleBuilder.d);
        this.b = new HashMap<>((Map) moduleBuilder.e);
        this.c = new HashMap<>((Map) moduleBuilder.s);
        this.d = new HashMap<>((Map) moduleBuilder.B);
    }
}
