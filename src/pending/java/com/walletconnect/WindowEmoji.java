package com.walletconnect;

public abstract class WindowEmoji {
    /**
     * Supplementary-plane character stored as a surrogate pair.
     */
    public static final Emoji WINDOW = new Emoji(new EmojiDetails("\ud83e\ude9f", "window", EmojiCodepoints.pack(13, 0), ListUtils.singletonList("window"), EmojiDefaults.NONE, false));
}
