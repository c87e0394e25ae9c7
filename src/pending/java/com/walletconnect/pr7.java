package com.walletconnect;

public abstract class pr7 {
    public static final as3 a = new as3(new ir3("", "musical score", z3c.a(0, 6), q82.f(new String[]{"musical-score", "treble-clef"}), ct3.d, false));
}
