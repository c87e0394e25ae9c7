/*
 * Holds one shared emoji constant with its character, name, packed code values, one alias and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RedAppleEmoji {
    public static final Emoji redApple = new Emoji(new EmojiDetails("\ud83c\udf4e", "red apple", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("red-apple"), EmptyList.INSTANCE, false));
}
