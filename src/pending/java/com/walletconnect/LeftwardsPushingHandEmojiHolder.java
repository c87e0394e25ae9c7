package com.walletconnect;

public abstract class LeftwardsPushingHandEmojiHolder {
    public static final b7b LEFTWARDS_PUSHING_HAND_EMOJI = new b7b(new ir3("", "leftwards pushing hand", z3c.a(15, 0), q82.f(new String[]{"leftwards-pushing-hand", "push-leftwards"}), ct3.d, false));
}
