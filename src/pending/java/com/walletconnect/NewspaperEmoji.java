package com.walletconnect;

public abstract class NewspaperEmoji {
    /**
     * One shared Emoji instance, built once when the class loads.
     */
    public static final Emoji newspaper = new Emoji(new EmojiDetails("\uD83D\uDCF0", "newspaper", EmojiCodepoints.pack(0, 6), EmojiAliases.of("newspaper"), EmptyEntries.INSTANCE, false));
}
