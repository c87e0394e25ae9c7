/*
 * Holds one static Emoji built from its glyph string, display name, a value packed from 0 and 6,
 * one keyword, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CrescentMoonEmoji {
    public static final Emoji crescentMoon = new Emoji(new EmojiDetails(
            "\uD83C\uDF19",
            "crescent moon",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("crescent-moon"),
            EmptyList.INSTANCE,
            false));
}
