/*
 * Holds one shared Emoji constant for hot dog: its glyph, name, packed index, the keyword
 * "hot-dog" and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class HotDogEmoji {
    public static final Emoji HOT_DOG = new Emoji(
            new EmojiDetails(
                    "\uD83C\uDF2D",
                    "hot dog",
                    EmojiCodepoints.pack(1, 0),
                    CollectionsKt.listOf("hot-dog"),
                    EmptyList.INSTANCE,
                    false));
}
