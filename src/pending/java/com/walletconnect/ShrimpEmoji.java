package com.walletconnect;

public abstract class ShrimpEmoji {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83e\udd90", "shrimp", EmojiCodepoints.pack(3, 0),
            EmojiAlias.single("shrimp"), EmojiKind.DEFAULT, false));
}
