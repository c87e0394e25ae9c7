/*
 * Holds one shared Emoji constant: the circled M glyph with its name, a value packed from 0 and 6,
 * two aliases and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CircledMEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\u24c2\ufe0f", "circled M", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf(new String[]{"circled-m", "metro-sign"}), EmptyList.INSTANCE, false));
}
