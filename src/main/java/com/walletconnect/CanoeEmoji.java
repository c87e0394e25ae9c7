/*
 * Holds the canoe Emoji constant, built with one shortcode, an empty second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CanoeEmoji {
    public static final Emoji CANOE = new Emoji(new EmojiDetails("\ud83d\udef6", "canoe", EmojiCodepoints.pack(3, 0), CollectionsKt.listOf("canoe"), EmptyList.INSTANCE, false));
}
