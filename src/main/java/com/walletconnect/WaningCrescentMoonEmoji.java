/*
 * Holds one shared Emoji for "waning crescent moon", with pack(1, 0) = 4294967296, a one-item
 * list, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WaningCrescentMoonEmoji {
    public static final Emoji waningCrescentMoon = new Emoji(
        new EmojiDetails(
            "\ud83c\udf18",
            "waning crescent moon",
            EmojiCodepoints.pack(1, 0),
            CollectionsKt.listOf("waning-crescent-moon"),
            EmptyList.INSTANCE,
            false
        )
    );

}
