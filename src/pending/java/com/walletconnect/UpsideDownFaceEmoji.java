package com.walletconnect;

public abstract class UpsideDownFaceEmoji {
    /**
     * Unlike most entries, the second list holds "(:" and the final flag is true.
     */
    public static final Emoji UPSIDE_DOWN_FACE = new Emoji(new EmojiDetails("🙃", "upside-down face", EmojiCodepoints.pack(1, 0), EmojiAliases.listOf("upside-down-face"), EmojiAliases.listOf("(:"), true));
}
