/*
 * Defines one emoji constant named chocolate bar, with the single alias "chocolate-bar" and an
 * empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ChocolateBarEmoji {
    public static final Emoji chocolateBar = new Emoji(new EmojiDetails("\uD83C\uDF6B", "chocolate bar", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("chocolate-bar"), EmptyList.INSTANCE, false));
}
