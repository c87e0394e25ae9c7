/*
 * Defines the pine decoration emoji once as a shared constant, with its name, one alias and an
 * empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PineDecorationEmoji {
    public static final Emoji pineDecoration = new Emoji(new EmojiDetails("\ud83c\udf8d", "pine decoration", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("pine-decoration"), EmptyList.INSTANCE, false));
}
