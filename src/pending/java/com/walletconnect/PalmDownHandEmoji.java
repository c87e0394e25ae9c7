package com.walletconnect;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class PalmDownHandEmoji {
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiData("\ud83e\udef3", "palm down hand", EmojiCodepoints.pack(14, 0), ListFactory.fromArray(new String[]{"palm-down-hand", "palm-down", "drop"}), EmojiDefaults.EMPTY_LIST, false));
}
