/*
 * Holds a placeholder emoji whose strings are all empty, built from EmojiCodepoints.pack(0, 7),
 * with an empty extra list and the flag set to false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmptyEmoji {
    public static final Emoji EMPTY;

    static {
        EMPTY = new Emoji(new EmojiDetails("", "", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf(""), EmptyList.INSTANCE, false));
    }
}
