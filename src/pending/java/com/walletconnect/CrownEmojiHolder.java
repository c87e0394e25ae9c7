package com.walletconnect;

public abstract class CrownEmojiHolder {
    public static final as3 CROWN_EMOJI = new as3(new ir3("", "crown", z3c.a(0, 6), p82.b("crown"), ct3.d, false));
}
