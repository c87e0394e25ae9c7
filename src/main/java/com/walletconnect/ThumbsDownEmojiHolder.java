/*
 * Holds one shared emoji constant named "thumbs down", with the alias "thumbs-down", an empty
 * second list and a true final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ThumbsDownEmojiHolder {
    public static final EmojiConstant THUMBS_DOWN = new EmojiConstant(new EmojiDetails("\ud83d\udc4e", "thumbs down", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("thumbs-down"), EmptyList.INSTANCE, true));
}
