/*
 * Holds one static Emoji built from its glyph string, display name, a value packed from 5 and 0,
 * one keyword, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TakeoutBoxEmoji {
    public static final Emoji takeoutBox = new Emoji(new EmojiDetails(
            "\uD83E\uDD61",
            "takeout box",
            EmojiCodepoints.pack(5, 0),
            CollectionsKt.listOf("takeout-box"),
            EmptyList.INSTANCE,
            false));
}
