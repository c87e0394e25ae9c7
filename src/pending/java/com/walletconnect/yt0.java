package com.walletconnect;

public abstract class yt0 {

    /**
     * Emoji entry named "bookmark tabs", with one shortcode, "bookmark-tabs".
     */
    public static final as3 a = new as3(new ir3("\ud83d\udcd1", "bookmark tabs", z3c.a(0, 6), p82.b("bookmark-tabs"), ct3.d, false));
}
