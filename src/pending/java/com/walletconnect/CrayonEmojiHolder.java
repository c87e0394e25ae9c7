package com.walletconnect;

public abstract class CrayonEmojiHolder {
    public static final as3 CRAYON_EMOJI = new as3(new ir3("", "crayon", z3c.a(0, 7), p82.b("crayon"), ct3.d, false));
}
