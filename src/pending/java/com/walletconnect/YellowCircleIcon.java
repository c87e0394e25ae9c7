package com.walletconnect;

public abstract class YellowCircleIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "yellow circle", EmojiCodepoints.pack(12, 0), p82.b("yellow-circle"), ct3.d, false));
}
