package com.walletconnect;

public abstract class yu4 {

    /**
     * Emoji entry named "foggy", with one shortcode, "foggy".
     */
    public static final as3 a = new as3(new ir3("\ud83c\udf01", "foggy", z3c.a(0, 6), p82.b("foggy"), ct3.d, false));
}
