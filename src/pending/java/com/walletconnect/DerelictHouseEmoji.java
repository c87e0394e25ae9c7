package com.walletconnect;

public abstract class DerelictHouseEmoji {
    /**
     * The alias is the display name in lowercase with hyphens.
     */
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83c\udfda\ufe0f", "derelict house",
                    EmojiCodepoints.pack(0, 7), EmojiAliases.listOf("derelict-house"), ct3.d, false));
}
