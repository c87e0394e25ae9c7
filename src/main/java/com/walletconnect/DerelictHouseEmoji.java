/*
 * Defines one shared Emoji from its escaped character sequence, the name "derelict house",
 * EmojiCodepoints.pack(0, 7), one hyphenated name, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DerelictHouseEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83c\udfda\ufe0f", "derelict house",
                    EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("derelict-house"), EmptyList.INSTANCE, false));
}
