/*
 * Defines one emoji constant named pig, with alias "pig"; its final flag is true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PigEmoji {
    public static final Emoji pig = new Emoji(new EmojiDetails("\uD83D\uDC16", "pig", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("pig"), EmptyList.INSTANCE, true));
}
