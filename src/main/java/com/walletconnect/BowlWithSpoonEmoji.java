/*
 * One shared emoji constant holding its character string, the name bowl with spoon, a packed code
 * value, one hyphenated short name and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BowlWithSpoonEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails(
            "\uD83E\uDD63",
            "bowl with spoon",
            EmojiCodepoints.pack(5, 0),
            CollectionsKt.listOf("bowl-with-spoon"),
            EmptyList.INSTANCE,
            false
    ));
}
