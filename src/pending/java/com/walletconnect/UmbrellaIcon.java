package com.walletconnect;

public abstract class UmbrellaIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "umbrella", EmojiCodepoints.pack(0, 7), p82.b("umbrella"), ct3.d, true));
}
