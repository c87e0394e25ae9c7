/*
 * Holds one static Emoji built from its glyph string, display name, a value packed from 0 and 6,
 * one keyword, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlackCircleEmoji {
    public static final Emoji blackCircle = new Emoji(new EmojiDetails(
            "\u26AB",
            "black circle",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("black-circle"),
            EmptyList.INSTANCE,
            false));
}
