/*
 * Holds one shared Emoji constant: the shrimp glyph with its name, a value packed from 3 and 0,
 * one alias and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ShrimpEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83e\udd90", "shrimp", EmojiCodepoints.pack(3, 0),
            CollectionsKt.listOf("shrimp"), EmptyList.INSTANCE, false));
}
