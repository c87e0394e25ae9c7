package com.walletconnect;

public abstract class BlackCircleEmoji {
    /**
     * Built once when the class loads, then shared by every reference to it.
     */
    public static final Emoji blackCircle = new Emoji(new EmojiDetails(
            "\u26AB",
            "black circle",
            EmojiCodepoints.pack(0, 6),
            EmojiAliases.listOf("black-circle"),
            EmojiDefaults.DEFAULT,
            false));
}
