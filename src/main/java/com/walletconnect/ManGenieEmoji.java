/*
 * Holds one shared Emoji for "man genie", with pack(5, 0) = 21474836480, a one-item list, an empty
 * list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManGenieEmoji {
    public static final Emoji manGenie = new Emoji(
        new EmojiDetails(
            "\ud83e\uddde\u200d\u2642",
            "man genie",
            EmojiCodepoints.pack(5, 0),
            CollectionsKt.listOf("man-genie"),
            EmptyList.INSTANCE,
            false
        )
    );

}
