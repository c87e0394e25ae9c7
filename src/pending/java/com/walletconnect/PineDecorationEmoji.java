package com.walletconnect;

public abstract class PineDecorationEmoji {
    /**
     * Its only alias is the display name with the space replaced by a hyphen.
     */
    public static final Emoji pineDecoration = new Emoji(new EmojiDetails("\ud83c\udf8d", "pine decoration", EmojiCodepoints.pack(0, 6), p82.b("pine-decoration"), ct3.d, false));
}
