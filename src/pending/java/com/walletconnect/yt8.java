package com.walletconnect;

public abstract class yt8 {

    /**
     * Emoji entry "person playing handball", found by "person-playing-handball" or "handball".
     */
    public static final b7b a = new b7b(new ir3("\ud83e\udd3e", "person playing handball", z3c.a(3, 0), q82.f(new String[]{"person-playing-handball", "handball"}), ct3.d, false));
}
