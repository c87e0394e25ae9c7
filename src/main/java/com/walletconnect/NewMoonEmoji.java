/*
 * Holds one shared Emoji constant: the new moon glyph with its name, a value packed from 0 and 6,
 * one alias and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NewMoonEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udf11", "new moon", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("new-moon"), EmptyList.INSTANCE, false));
}
