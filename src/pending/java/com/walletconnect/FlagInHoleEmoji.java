package com.walletconnect;

public abstract class FlagInHoleEmoji {
    public static final Emoji flagInHoleEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "flag in hole", EmojiCodepoints.pack(0, 6), p82.b("flag-in-hole"), ct3.d, false);
        flagInHoleEntry = new Emoji(emojiDetails);
    }
}
