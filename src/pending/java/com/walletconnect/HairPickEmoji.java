package com.walletconnect;

public abstract class HairPickEmoji {
    /**
     * A single supplementary code point, written as a UTF-16 surrogate pair.
     */
    public static final EmojiConstant hairPick = new EmojiConstant(new EmojiDetails("\ud83e\udeae", "hair pick", EmojiCodepoints.pack(15, 0), EmojiAliases.of("hair-pick"), EmojiVariants.NONE, false));
}
