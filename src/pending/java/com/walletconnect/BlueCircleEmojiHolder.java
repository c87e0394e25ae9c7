package com.walletconnect;

public abstract class BlueCircleEmojiHolder {
    public static final as3 BLUE_CIRCLE_EMOJI = new as3(new ir3("", "blue circle", z3c.a(0, 6), p82.b("blue-circle"), ct3.d, false));
}
