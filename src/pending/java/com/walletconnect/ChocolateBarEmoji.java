package com.walletconnect;

public abstract class ChocolateBarEmoji {
    /**
     * One shared Emoji instance, built once when the class loads.
     */
    public static final Emoji chocolateBar = new Emoji(new EmojiDetails("\uD83C\uDF6B", "chocolate bar", EmojiCodepoints.pack(0, 6), EmojiAliases.of("chocolate-bar"), EmptyEntries.INSTANCE, false));
}
