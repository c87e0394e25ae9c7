package com.walletconnect;

public abstract class DvdEmoji {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("📀", "dvd", EmojiCodepoints.pack(0, 6), EmojiAliases.singleton("dvd"), ct3.d, false));
}
