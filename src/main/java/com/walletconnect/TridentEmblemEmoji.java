/*
 * Defines one shared Emoji from its escaped character sequence, the name "trident emblem",
 * EmojiCodepoints.pack(0, 6), one hyphenated name, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TridentEmblemEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83d\udd31", "trident emblem", EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf("trident-emblem"), EmptyList.INSTANCE, false));
}
