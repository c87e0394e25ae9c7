package com.walletconnect;

public abstract class MouseFaceEmoji {
    /**
     * One shared emoji entry with a single alias and no variants.
     */
    public static final Emoji mouseFace = new Emoji(new EmojiDetails("\ud83d\udc2d", "mouse face", EmojiCodepoints.pack(0, 6), EmojiAliases.of("mouse-face"), EmojiVariants.NONE, false));
}
