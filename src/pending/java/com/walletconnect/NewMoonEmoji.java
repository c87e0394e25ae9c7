package com.walletconnect;

public abstract class NewMoonEmoji {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udf11", "new moon", EmojiCodepoints.pack(0, 6),
            EmojiAlias.single("new-moon"), EmojiKind.DEFAULT, false));
}
