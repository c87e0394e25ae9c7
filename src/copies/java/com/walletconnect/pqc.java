package com.walletconnect;

public final class pqc {
    public static final ObjectPool<Object> d = new ObjectPool<>(20, 1);
    public int a;
    public km9 b;
    public km9 c;

    public static pqc a() {
        pqc pooled = (pqc) d.acquire();
        return pooled == null ? new pqc() : pooled;
    }
}
