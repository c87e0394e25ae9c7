package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class WindowEmoji {
    /**
     * Supplementary-plane character stored as a surrogate pair.
     */
    public static final Emoji WINDOW = new Emoji(new EmojiDetails("\ud83e\ude9f", "window", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("window"), EmojiDefaults.NONE, false));
}
