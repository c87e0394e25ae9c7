/*
 * Holds one shared Emoji for "oil drum"; pack(0, 7) gives 7, with a one-item list, an empty list
 * and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class OilDrumEmoji {
    public static final Emoji oilDrum = new Emoji(
        new EmojiDetails(
            "\ud83d\udee2\ufe0f",
            "oil drum",
            EmojiCodepoints.pack(0, 7),
            CollectionsKt.listOf("oil-drum"),
            EmptyList.INSTANCE,
            false
        )
    );

}
