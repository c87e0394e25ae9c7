package com.walletconnect;

public abstract class TennisEmoji {
    /**
     * Single alias; same variant and flag as the sibling emoji.
     */
    public static final Emoji TENNIS = new Emoji(new EmojiDetails("🎾", "tennis", EmojiCodepoints.pack(0, 6), SingleList.of("tennis"), EmojiVariant.STANDARD, false));
}
