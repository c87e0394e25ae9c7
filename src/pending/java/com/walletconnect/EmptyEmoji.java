package com.walletconnect;

public abstract class EmptyEmoji {
    public static final EmojiEntry EMPTY;

    static {
        EMPTY = new EmojiEntry(new EmojiDetails("", "", EmojiCodepoints.pack(0, 7), EmojiAliases.of(""), EmptyEntries.INSTANCE, false));
    }
}
