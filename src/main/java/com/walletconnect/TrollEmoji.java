/*
 * Holds one constant Emoji described as troll, with a single shortcode and an empty emoticon list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TrollEmoji {
    public static final Emoji troll = new Emoji(new EmojiDetails("\uD83E\uDDCC", "troll", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf("troll"), EmptyList.INSTANCE, false));
}
