/*
 * Shared emoji constant holding its character, the name curly loop, a packed code value, one
 * hyphenated short name and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CurlyLoopEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails(
            "➰",
            "curly loop",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("curly-loop"),
            EmptyList.INSTANCE,
            false
    ));
}
