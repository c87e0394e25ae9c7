package com.walletconnect;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class BouvetIslandFlagEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\ud83c\udde7\ud83c\uddfb", "flag: Bouvet Island", EmojiCodepoints.pack(2, 0), ListFactory.fromArray(new String[]{"flag-bouvet-island", "bouvet-island-flag"}), EmojiDefaults.EMPTY_LIST, false));
}
