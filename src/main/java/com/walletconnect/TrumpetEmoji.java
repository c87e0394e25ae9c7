/*
 * Holds one shared Emoji constant described as trumpet, with the single shortcode trumpet.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TrumpetEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "trumpet", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("trumpet"), EmptyList.INSTANCE, false));
}
