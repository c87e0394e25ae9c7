package com.walletconnect;

public abstract class LobsterEmoji {
    /**
     * 🦞 lies outside the BMP, so the literal is a two-char surrogate pair.
     */
    public static final Emoji LOBSTER = new Emoji(new EmojiDetails("🦞", "lobster", EmojiCodepoints.pack(11, 0), p82.b("lobster"), ct3.d, false));
}
