/*
 * Holds one shared thumbs-up constant, built as EmojiConstant rather than Emoji, with aliases
 * thumbs-up and +1 and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ThumbsUpEmoji {
    public static final EmojiConstant THUMBS_UP = new EmojiConstant(new EmojiDetails("\ud83d\udc4d", "thumbs up", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"thumbs-up", "+1"}), EmptyList.INSTANCE, true));
}
