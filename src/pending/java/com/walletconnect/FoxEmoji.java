package com.walletconnect;

public abstract class FoxEmoji {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83e\udd8a", "fox", EmojiCodepoints.pack(3, 0),
            EmojiAliases.of(new String[]{"fox", "fox-face"}), EmojiKind.DEFAULT, false));
}
