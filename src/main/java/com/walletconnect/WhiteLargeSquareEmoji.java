/*
 * Holds one shared Emoji for "white large square" whose list has two names, "white-large-square"
 * and "white-square"; pack(0, 6) is 6.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WhiteLargeSquareEmoji {
    public static final Emoji whiteLargeSquare = new Emoji(
        new EmojiDetails(
            "\u2b1c",
            "white large square",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf(new String[]{"white-large-square", "white-square"}),
            EmptyList.INSTANCE,
            false
        )
    );

}
