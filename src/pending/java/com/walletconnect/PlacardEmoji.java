package com.walletconnect;

public abstract class PlacardEmoji {
    /**
     * 🪧 lies outside the BMP, so the literal is a two-char surrogate pair.
     */
    public static final Emoji PLACARD = new Emoji(new EmojiDetails("🪧", "placard", EmojiCodepoints.pack(13, 0), p82.b("placard"), ct3.d, false));
}
