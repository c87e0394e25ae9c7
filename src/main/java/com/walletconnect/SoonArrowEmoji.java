/*
 * Defines one shared Emoji, SOON arrow, with three aliases, no emoticons (EmptyList.INSTANCE),
 * EmojiCodepoints.pack(0, 6) and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SoonArrowEmoji {
    public static final Emoji soonArrow = new Emoji(new EmojiDetails(
            "\uD83D\uDD1C",
            "SOON arrow",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf(new String[]{"soon-arrow", "soon", "arrow-soon"}),
            EmptyList.INSTANCE,
            false
    ));
}
