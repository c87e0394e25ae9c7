/*
 * Holds one shared Emoji for "sari", with pack(12, 0) = 51539607552, a one-item list, an empty
 * list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SariEmoji {
    public static final Emoji sari = new Emoji(
        new EmojiDetails(
            "\ud83e\udd7b",
            "sari",
            EmojiCodepoints.pack(12, 0),
            CollectionsKt.listOf("sari"),
            EmptyList.INSTANCE,
            false
        )
    );

}
