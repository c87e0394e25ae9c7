/*
 * Holds one emoji constant, named full moon with a single shortcode, created when the class loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FullMoonEmoji {
    public static final Emoji fullMoonEmoji = new Emoji(new EmojiDetails("", "full moon", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("full-moon"), EmptyList.INSTANCE, false));
}
