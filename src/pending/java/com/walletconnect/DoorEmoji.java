package com.walletconnect;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class DoorEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\ud83d\udeaa", "door", EmojiCodepoints.pack(0, 6), ListUtils.of("door"), EmojiDefaults.EMPTY_LIST, false));
}
