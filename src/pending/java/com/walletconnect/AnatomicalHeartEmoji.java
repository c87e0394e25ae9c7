package com.walletconnect;

public abstract class AnatomicalHeartEmoji {
    /**
     * Emoji entry with one alias, built through EmojiAliases.listOf.
     */
    public static final Emoji anatomicalHeart = new Emoji(new EmojiDetails("\ud83e\udec0", "anatomical heart", EmojiCodepoints.pack(13, 0), EmojiAliases.listOf("anatomical-heart"), EmojiVariants.EMPTY, true));
}
