/*
 * Defines one Emoji for "blue book" with the single alias "blue-book". It also passes
 * EmojiCodepoints.pack(0, 6), an empty second list and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlueBookEmoji {
    public static final Emoji EMOJI =
            new Emoji(
                    new EmojiDetails(
                            "\uD83D\uDCD8",
                            "blue book",
                            EmojiCodepoints.pack(0, 6),
                            CollectionsKt.listOf("blue-book"),
                            EmptyList.INSTANCE,
                            false));
}
