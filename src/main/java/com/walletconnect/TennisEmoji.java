package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TennisEmoji {
    /**
     * Single alias; same variant and flag as the sibling emoji.
     */
    public static final Emoji TENNIS = new Emoji(new EmojiDetails("🎾", "tennis", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("tennis"), EmptyList.INSTANCE, false));
}
