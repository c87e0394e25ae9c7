package com.walletconnect;

public abstract class FullMoonEmoji {
    public static final Emoji fullMoonEmoji = new Emoji(new EmojiDetails("", "full moon", EmojiCodepoints.pack(0, 6), EmojiAliases.of("full-moon"), EmptyListConstant.INSTANCE, false));
}
