/*
 * Defines the lacrosse emoji entry with one alias, plus an empty list and false as its last
 * arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LacrosseEmoji {
    public static final Emoji lacrosseEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "lacrosse", EmojiCodepoints.pack(11, 0), CollectionsKt.listOf("lacrosse"), EmptyList.INSTANCE, false);
        lacrosseEntry = new Emoji(emojiDetails);
    }
}
