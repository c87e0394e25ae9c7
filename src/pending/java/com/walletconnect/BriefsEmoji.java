package com.walletconnect;

public abstract class BriefsEmoji {
    /**
     * Two aliases, unlike most sibling emoji.
     */
    public static final Emoji BRIEFS = new Emoji(new EmojiDetails("🩲", "briefs", EmojiCodepoints.pack(12, 0), ListUtils.fromArray(new String[]{"briefs", "swim-brief"}), EmojiVariant.STANDARD, false));
}
