package com.walletconnect;

public abstract class CherryBlossomEmoji {
    /**
     * Single alias; same variant and flag as the sibling emoji.
     */
    public static final Emoji CHERRY_BLOSSOM = new Emoji(new EmojiDetails("🌸", "cherry blossom", EmojiCodepoints.pack(0, 6), SingleList.of("cherry-blossom"), EmojiVariant.STANDARD, false));
}
