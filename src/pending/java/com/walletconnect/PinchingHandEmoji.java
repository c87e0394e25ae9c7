package com.walletconnect;

public abstract class PinchingHandEmoji {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("\ud83e\udd0f", "pinching hand", EmojiCodepoints.pack(12, 0),
            EmojiAliases.of(new String[]{"pinching-hand", "pinch"}), EmojiKind.DEFAULT, false));
}
