/*
 * Defines the flag in hole emoji entry with one alias, plus an empty list and false as its last
 * arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagInHoleEmoji {
    public static final Emoji flagInHoleEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "flag in hole", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("flag-in-hole"), EmptyList.INSTANCE, false);
        flagInHoleEntry = new Emoji(emojiDetails);
    }
}
