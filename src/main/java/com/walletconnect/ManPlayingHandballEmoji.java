/*
 * Unlike the Emoji-typed holders, stores an EmojiConstant; its details give "man playing
 * handball", pack(4, 0) = 17179869184, a one-item list, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManPlayingHandballEmoji {
    public static final EmojiConstant manPlayingHandball = new EmojiConstant(
        new EmojiDetails(
            "\ud83e\udd3e\u200d\u2642",
            "man playing handball",
            EmojiCodepoints.pack(4, 0),
            CollectionsKt.listOf("man-playing-handball"),
            EmptyList.INSTANCE,
            false
        )
    );

}
