package com.walletconnect;

public abstract class FamilyWomanGirlEmoji {
    /**
     * The code points are joined by U+200D, so fonts that support the sequence draw one glyph.
     */
    public static final EmojiConstant familyWomanGirl = new EmojiConstant(new EmojiDetails("\ud83d\udc69\u200d\ud83d\udc67", "family: woman, girl", EmojiCodepoints.pack(4, 0), EmojiAliases.of("family-woman-girl"), EmojiVariants.NONE, false));
}
