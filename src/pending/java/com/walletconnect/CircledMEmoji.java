package com.walletconnect;

public abstract class CircledMEmoji {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\u24c2\ufe0f", "circled M", EmojiCodepoints.pack(0, 6),
            EmojiAliases.of(new String[]{"circled-m", "metro-sign"}), EmojiKind.DEFAULT, false));
}
