package com.walletconnect;

public abstract class pp7 {
    public static final as3 a = new as3(new ir3("", "mountain cableway", z3c.a(1, 0), p82.b("mountain-cableway"), ct3.d, false));
}
