package com.walletconnect;

public abstract class SunsetEmoji {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("🌇", "sunset", EmojiCodepoints.pack(0, 6), EmojiAliases.singleton("sunset"), ct3.d, false));
}
