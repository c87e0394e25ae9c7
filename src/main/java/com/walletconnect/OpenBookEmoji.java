/*
 * Holds one shared Emoji constant described as open book, with the single shortcode open-book.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class OpenBookEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "open book", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("open-book"), EmptyList.INSTANCE, false));
}
