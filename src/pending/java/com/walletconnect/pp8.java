package com.walletconnect;

public abstract class pp8 {
    public static final as3 a = new as3(new ir3("", "", z3c.a(0, 7), p82.b(""), ct3.d, false));
}
