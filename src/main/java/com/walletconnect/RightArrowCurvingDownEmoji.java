/*
 * Defines the right-arrow-curving-down Emoji, whose glyph adds the variation selector U+FE0F to
 * ask for emoji presentation; it has one shortcode, no aliases and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RightArrowCurvingDownEmoji {
    public static final Emoji RIGHT_ARROW_CURVING_DOWN = new Emoji(new EmojiDetails("\u2935\ufe0f", "right arrow curving down", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("right-arrow-curving-down"), EmptyList.INSTANCE, false));
}
