/*
 * Defines the shopping-bags Emoji, whose glyph is a surrogate pair followed by U+FE0F; it has one
 * shortcode, no aliases and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ShoppingBagsEmoji {
    public static final Emoji SHOPPING_BAGS = new Emoji(new EmojiDetails("\ud83d\udecd\ufe0f", "shopping bags", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("shopping-bags"), EmptyList.INSTANCE, false));
}
