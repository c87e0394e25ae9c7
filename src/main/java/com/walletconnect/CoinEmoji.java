/*
 * Holds one shared Emoji built from an EmojiDetails of a string literal, "coin", pack(13, 0) =
 * 55834574848, a one-item list, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CoinEmoji {
    public static final Emoji coin = new Emoji(
        new EmojiDetails(
            "\ud83e\ude99",
            "coin",
            EmojiCodepoints.pack(13, 0),
            CollectionsKt.listOf("coin"),
            EmptyList.INSTANCE,
            false
        )
    );

}
