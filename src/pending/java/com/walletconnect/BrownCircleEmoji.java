package com.walletconnect;

public abstract class BrownCircleEmoji {
    public static final Emoji BROWN_CIRCLE = new Emoji(new EmojiDetails("🟤", "brown circle", EmojiCodepoints.pack(12, 0), SingleList.of("brown-circle"), EmojiVariant.STANDARD, false));
}
