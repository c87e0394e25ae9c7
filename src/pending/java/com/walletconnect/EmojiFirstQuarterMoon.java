package com.walletconnect;

public abstract class EmojiFirstQuarterMoon {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "first quarter moon", EmojiCodepoints.pack(0, 6), EmojiAliases.of("first-quarter-moon"), EmptyCollection.INSTANCE, false));
}
