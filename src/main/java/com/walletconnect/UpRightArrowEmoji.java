/*
 * Defines the up-right arrow emoji entry with one alias, plus an empty list and false as its last
 * arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class UpRightArrowEmoji {
    public static final Emoji upRightArrowEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "up-right arrow", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("up-right-arrow"), EmptyList.INSTANCE, false);
        upRightArrowEntry = new Emoji(emojiDetails);
    }
}
