package com.walletconnect;

public abstract class dm4 {
    public static final as3 flagIcon = new as3(
            new ir3("", "flag: New Zealand", z3c.pack(2, 0), q82.f(new String[]{"flag-new-zealand", "new-zealand-flag"}), ct3.d, false)
    );
}
