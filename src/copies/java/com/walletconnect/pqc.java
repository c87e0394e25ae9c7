/*
 * A small record with an int and two km9 fields. a takes an instance from the shared n19 pool, or
 * creates a new one when the pool returns null.
 */
package com.walletconnect;

public final class pqc {
    public static final n19 d = new n19(20, 1);
    public int a;
    public km9 b;
    public km9 c;

    public static pqc a() {
        pqc pooled = (pqc) d.a();
        return pooled == null ? new pqc() : pooled;
    }
}
