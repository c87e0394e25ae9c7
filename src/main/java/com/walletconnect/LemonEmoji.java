/*
 * Holds one shared Emoji constant described as lemon, with the single name lemon and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LemonEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "lemon", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("lemon"), EmptyList.INSTANCE, false));
}
