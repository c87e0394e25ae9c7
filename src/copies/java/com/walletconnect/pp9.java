package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class pp9 extends n60 {
    public volatile Object s = null;
    public final Function0 e;

    public pp9(Function0 e) {
        this.e = e;
    }

    @Override
    public final Object invoke() {
        Object cached = this.s;
        Object empty = n60.d;
        if (cached != null) {
            return cached == empty ? null : cached;
        }
        Object value = this.e.invoke();
        // A null result is stored as the sentinel so the initializer runs only once
        this.s = value != null ? value : empty;
        return value;
    }
}
