/*
 * Holds one shared Emoji constant for fish: its glyph, name, packed index, the keyword "fish" and
 * a second list holding "<><".
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FishEmoji {
    public static final Emoji FISH = new Emoji(
            new EmojiDetails(
                    "\uD83D\uDC1F",
                    "fish",
                    EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf("fish"),
                    CollectionsKt.listOf("<><"),
                    false));
}
