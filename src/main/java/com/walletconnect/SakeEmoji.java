/*
 * Holds one shared Emoji named sake, with the single alias sake, created once when the class
 * loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SakeEmoji {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "sake", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("sake"), EmptyList.INSTANCE, false));
}
