/*
 * Defines one emoji constant named reverse button, with four aliases, reverse-button, reverse,
 * leftwards-triangle and arrow-backward, and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ReverseButtonEmoji {
    public static final Emoji reverseButton = new Emoji(new EmojiDetails("\u25C0\uFE0F", "reverse button", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"reverse-button", "reverse", "leftwards-triangle", "arrow-backward"}), EmptyList.INSTANCE, false));
}
