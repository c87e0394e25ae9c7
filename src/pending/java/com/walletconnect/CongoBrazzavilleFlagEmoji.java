package com.walletconnect;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class CongoBrazzavilleFlagEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\ud83c\udde8\ud83c\uddec", "flag: Congo - Brazzaville", EmojiCodepoints.pack(2, 0), ListFactory.fromArray(new String[]{"flag-congo-brazzaville", "congo-brazzaville-flag"}), EmojiDefaults.EMPTY_LIST, false));
}
