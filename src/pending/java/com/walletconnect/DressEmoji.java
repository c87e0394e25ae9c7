package com.walletconnect;

public abstract class DressEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "dress", EmojiCodepoints.pack(0, 6), EmojiAliases.of("dress"), ct3.d, false));
}
