package com.walletconnect;

public abstract class FranceFlagEmoji {
    public static final Emoji franceFlagEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "flag: France", EmojiCodepoints.pack(0, 6), q82.f(new String[]{"flag-france", "france-flag"}), ct3.d, false);
        franceFlagEntry = new Emoji(emojiDetails);
    }
}
