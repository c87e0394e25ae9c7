package com.walletconnect;

public abstract class yub {

    /**
     * Emoji entry named "telephone receiver", with one shortcode, "telephone-receiver".
     */
    public static final as3 a = new as3(new ir3("\ud83d\udcde", "telephone receiver", z3c.a(0, 6), p82.b("telephone-receiver"), ct3.d, false));
}
