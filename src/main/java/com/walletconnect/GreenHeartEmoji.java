/*
 * Defines one shared Emoji from its escaped character sequence, the name "green heart",
 * EmojiCodepoints.pack(0, 6), one hyphenated name, an empty list and true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GreenHeartEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83d\udc9a", "green heart", EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf("green-heart"), EmptyList.INSTANCE, true));
}
