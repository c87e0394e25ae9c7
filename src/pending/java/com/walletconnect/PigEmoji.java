package com.walletconnect;

public abstract class PigEmoji {
    /**
     * One shared Emoji instance, built once; its last flag is true.
     */
    public static final Emoji pig = new Emoji(new EmojiDetails("\uD83D\uDC16", "pig", EmojiCodepoints.pack(1, 0), EmojiAliases.of("pig"), EmptyEntries.INSTANCE, true));
}
