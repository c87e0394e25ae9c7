/*
 * Holds one shared Emoji constant built with a two-element string list, an empty list and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlankEmoji {
    public static final Emoji BLANK = new Emoji(new EmojiDetails("", "", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"", ""}), EmptyList.INSTANCE, false));
}
