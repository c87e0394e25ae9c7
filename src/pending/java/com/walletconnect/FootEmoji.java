package com.walletconnect;

public abstract class FootEmoji {
    /**
     * Wrapped in EmojiConstant rather than Emoji, unlike its siblings.
     */
    public static final EmojiConstant FOOT = new EmojiConstant(new EmojiDetails("🦶", "foot", EmojiCodepoints.pack(11, 0), SingleList.of("foot"), EmojiVariant.STANDARD, false));
}
