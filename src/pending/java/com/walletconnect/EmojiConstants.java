package com.walletconnect;

public abstract class EmojiConstants {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final as3 mushroomEmoji = new as3(new ir3("\ud83c\udf44", "mushroom", z3c.a(0, 6), p82.b("mushroom"), ct3.d, false));
}
