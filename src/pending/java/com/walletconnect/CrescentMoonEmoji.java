package com.walletconnect;

public abstract class CrescentMoonEmoji {
    /**
     * Created once when the class loads; every user shares this one constant.
     */
    public static final Emoji crescentMoon = new Emoji(new EmojiDetails(
            "\uD83C\uDF19",
            "crescent moon",
            EmojiCodepoints.pack(0, 6),
            EmojiAliases.listOf("crescent-moon"),
            EmojiDefaults.DEFAULT,
            false));
}
