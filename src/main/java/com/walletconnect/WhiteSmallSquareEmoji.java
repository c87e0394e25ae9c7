/*
 * Defines one shared Emoji from its escaped character sequence, the name "white small square",
 * EmojiCodepoints.pack(0, 6), two hyphenated names, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WhiteSmallSquareEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\u25ab\ufe0f", "white small square",
                    EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"white-small-square", "white-square-small"}), EmptyList.INSTANCE, false));
}
