package com.walletconnect;

public abstract class dl4 {
    public static final as3 flagIcon = new as3(
            new ir3("", "flag: Madagascar", z3c.pack(2, 0), q82.f(new String[]{"flag-madagascar", "madagascar-flag"}), ct3.d, false)
    );
}
