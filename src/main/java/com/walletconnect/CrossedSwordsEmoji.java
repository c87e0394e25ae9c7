/*
 * Shared emoji constant holding its character string, the name crossed swords, a packed code
 * value, one hyphenated short name and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CrossedSwordsEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails(
            "\u2694\uFE0F",
            "crossed swords",
            EmojiCodepoints.pack(1, 0),
            CollectionsKt.listOf("crossed-swords"),
            EmptyList.INSTANCE,
            false
    ));
}
